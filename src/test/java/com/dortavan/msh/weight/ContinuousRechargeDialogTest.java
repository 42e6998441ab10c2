/*
 * Tests the seven-day continuous-recharge dialog in two ways. MainActivity opens it after its sign
 * dialog is dismissed, and the ll_fun_02 button opens it again later. Paying for a day orders the
 * package and brings up the pay dialog. The second test binds ContinuousRechargeAdapter rows
 * directly to check that a reused row is reset.
 */
package com.dortavan.msh.weight;

import static com.dortavan.msh.AppTestSupport.settle;
import static com.dortavan.msh.AppTestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavan.msh.MainActivity;
import com.dortavan.msh.R;
import com.dortavan.msh.ScreenTest;
import com.dortavan.msh.ui.tbjgame.dialog.SignDialog;

import org.junit.Test;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortavan.msh.weight.adapter.ContinuousRechargeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldador.netword.bean.ContinuousRechargeBean;
import org.robolectric.RuntimeEnvironment;
import java.util.List;

public class ContinuousRechargeDialogTest extends ScreenTest {

    @Test
    public void afterTheSignDialogTheSevenDayGridPaysTheDaysPackage() throws Exception {
        start(null);
        MainActivity main = open(MainActivity.class, null);
        // MainActivity shows SignDialog first; the recharge dialog only follows once that one is
        // dismissed.
        assertTrue(waitFor(() -> getLatestDialog() instanceof SignDialog));
        getLatestDialog().dismiss();

        assertTrue(waitFor(() -> getLatestDialog() instanceof ContinuousRechargeDialog));
        Dialog chain = getLatestDialog();
        RecyclerView grid = chain.findViewById(R.id.ry_data);
        assertEquals(7, grid.getAdapter().getItemCount());
        // Each row reads bonus, day label, then coins: day 1 gives 5% and 600, day 2 gives 10% and
        // 1200.
        assertTrue(waitFor(() -> texts(grid).startsWith("增加5%返利|连续充值1天|600|增加10%返利|连续充值2天|1200|")));
        assertTrue(texts(chain.getWindow().getDecorView()).startsWith("连续充值1天|关闭|5%返利|"));

        chain.findViewById(R.id.tv_next).performClick();
        // the dialog's own order for the day's package, then the pay dialog's
        assertTrue(waitFor(() -> count("POST /api/market/charge/order {\"id\":301}") == 2));
        DialogFragment pay = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("payDialog");
        assertTrue(pay.getDialog().isShowing());
        pay.dismiss();
        chain.dismiss();

        settle(600);
        main.findViewById(R.id.ll_fun_02).performClick();
        // The != check makes sure a fresh dialog opened rather than the dismissed one being found
        // again.
        assertTrue(waitFor(() -> getLatestDialog() instanceof ContinuousRechargeDialog && getLatestDialog() != chain));
        // The button shows day 1's package price.
        assertEquals("￥6立即购买", text(getLatestDialog().getWindow().getDecorView(), R.id.tv_next));
    }

    /** A row bound as today's or the last day and then reused for a plain day looks plain. */
    @Test
    public void aReusedRowLosesTheHighlightOfTheDayItShowedBefore() {
        ContinuousRechargeAdapter adapter = new ContinuousRechargeAdapter(1);
        adapter.setNewInstance(new Gson().fromJson("[{\"coins\":\"600\"},{\"coins\":\"1200\"},{\"coins\":\"1800\"}]",
                new TypeToken<List<ContinuousRechargeBean.ListDTO>>() {}.getType()));
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        grid.setLayoutManager(new LinearLayoutManager(grid.getContext()));
        grid.setAdapter(adapter);
        // One holder bound to positions 0, then 2, then 1 mimics recycling; in a three-item list
        // those are the first, the last and a plain middle day.
        BaseViewHolder row = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 2);
        adapter.bindViewHolder(row, 1);
        assertEquals(0xFF333333, ((TextView) row.getView(R.id.tv_day)).getCurrentTextColor());
        // The dark grey text and the star icon are the plain look, and they hold only if binding
        // resets what the earlier highlighted binds set.
        assertEquals(R.mipmap.icon_xing_xing, image(row.itemView, R.id.iv1));
    }
}
