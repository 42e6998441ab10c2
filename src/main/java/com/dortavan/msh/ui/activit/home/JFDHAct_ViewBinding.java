/*
 * Connects the views of a JFDHAct layout to the activity's fields and sends clicks on four views
 * to its onClick, then undoes all of it in unbind. The one-argument constructor uses the activity
 * window's decor view as the root for every lookup. The binding keeps the target and the four
 * clickable views so that unbind can clear their listeners later. Construct it once after the
 * layout is set and unbind it once: a second unbind throws.
 */
package com.dortavan.msh.ui.activit.home;

import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.commonui.weight.Title;
import com.dortavan.msh.R;

/**
 * Each listener is wrapped in a DebouncingOnClickListener, so the four clickable views share one
 * debounce guard against repeated taps.
 */
public class JFDHAct_ViewBinding implements Unbinder {
  private JFDHAct target;

  /**
   * These four views are kept only so unbind can detach their listeners; each field matches one
   * setOnClickListener call in the constructor.
   */
  private View itemText01View;

  private View itemText02View;

  private View tvNextView;

  private View jfdhAllView;

  public JFDHAct_ViewBinding(JFDHAct act) {
    this(act, act.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so an id missing from the layout, or a view of the wrong class,
   * fails here with the quoted field name instead of leaving a null field.
   */
  public JFDHAct_ViewBinding(final JFDHAct target, View source) {
    this.target = target;

    View view;
    // The clickable text views are found once as a plain View, kept for unbind, and then cast into
    // the field, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.jfdhact_item_text_01, "field 'jfdhact_item_text_01' and method 'onClick'");
    target.jfdhact_item_text_01 = Utils.castView(view, R.id.jfdhact_item_text_01, "field 'jfdhact_item_text_01'", TextView.class);
    itemText01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All clickable views call the same onClick with the tapped view, so that method must tell
        // them apart by id.
        target.onClick(clicked);
      }
    });
    target.jfdhact_item_image_01 = Utils.findRequiredViewAsType(source, R.id.jfdhact_item_image_01, "field 'jfdhact_item_image_01'", ImageView.class);
    target.jfdhact_item_view_01 = Utils.findRequiredViewAsType(source, R.id.jfdhact_item_view_01, "field 'jfdhact_item_view_01'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jfdhact_item_text_02, "field 'jfdhact_item_text_02' and method 'onClick'");
    target.jfdhact_item_text_02 = Utils.castView(view, R.id.jfdhact_item_text_02, "field 'jfdhact_item_text_02'", TextView.class);
    itemText02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.jfdhact_item_image_02 = Utils.findRequiredViewAsType(source, R.id.jfdhact_item_image_02, "field 'jfdhact_item_image_02'", ImageView.class);
    target.jfdhact_item_view_02 = Utils.findRequiredViewAsType(source, R.id.jfdhact_item_view_02, "field 'jfdhact_item_view_02'", ImageView.class);
    target.ryData = Utils.findRequiredViewAsType(source, R.id.ry_data, "field 'ryData'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Title.class);
    target.edNAv = Utils.findRequiredViewAsType(source, R.id.ed_nav, "field 'edNAv'", EditText.class);
    target.nav = Utils.findRequiredViewAsType(source, R.id.nav, "field 'nav'", LinearLayout.class);
    target.tvUserJF = Utils.findRequiredViewAsType(source, R.id.tv_user_jf, "field 'tvUserJF'", TextView.class);
    target.tvConverConfig = Utils.findRequiredViewAsType(source, R.id.tv_duihuansetting, "field 'tvConverConfig'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", Gallery.class);
    // jfdh_all gets only a click handler and no field, so the activity cannot reach this view
    // except through the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.jfdh_all, "method 'onClick'");
    jfdhAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    JFDHAct target = this.target;
    // A null target means unbind has already run, so a second call throws rather than silently
    // clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jfdhact_item_text_01 = null;
    target.jfdhact_item_image_01 = null;
    target.jfdhact_item_view_01 = null;
    target.jfdhact_item_text_02 = null;
    target.jfdhact_item_image_02 = null;
    target.jfdhact_item_view_02 = null;
    target.ryData = null;
    target.title = null;
    target.edNAv = null;
    target.nav = null;
    target.tvUserJF = null;
    target.tvConverConfig = null;
    target.tvNext = null;
    target.gallery = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    itemText01View.setOnClickListener(null);
    itemText01View = null;
    itemText02View.setOnClickListener(null);
    itemText02View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    jfdhAllView.setOnClickListener(null);
    jfdhAllView = null;
  }
}
