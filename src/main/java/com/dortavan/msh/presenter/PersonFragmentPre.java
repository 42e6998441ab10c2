/*
 * Binds PersonFragment to the base fragment presenter and adds no requests or state of its own.
 */
package com.dortavan.msh.presenter;

import com.android.commonui.baseui.BaseFragmentPresenter;
import com.dortavan.msh.ui.fragment.PersonFragment;

public class PersonFragmentPre extends BaseFragmentPresenter<PersonFragment> {

    public PersonFragmentPre(PersonFragment fragment) {
        super(fragment);
    }
}
