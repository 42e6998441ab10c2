/*
 * Binds a rank-screen fragment's fields to views inside an inflated layout and sends clicks on
 * four of those views to the fragment's single onClick handler. The constructor finds each view by
 * resource id within source, casts it to the expected widget type and stores it in the matching
 * fragment field. The four clickable views are also kept in this object's own fields. unbind
 * reverses the work: it clears the fragment's view fields and detaches the click listeners, and it
 * can succeed only once per binding.
 */
package com.dortavan.msh.ui.fragment.ph;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dortavan.msh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JFRankFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; once it is null, the binding counts as cleared.
   */
  private JFRankFragment target;

  /**
   * These are kept apart from the fragment's fields so that unbind can still reach these views to
   * remove their listeners after it has nulled the fragment's fields.
   */
  private View tvGetPrizeView;
  private View phRiBangBtnView;
  private View phZhouBangBtnView;
  private View phSZBangBtnView;

  /**
   * Precondition: source must contain every id looked up here, each with a compatible type. Butter
   * Knife's Utils throws IllegalStateException, naming the field from the description string, when
   * an id is missing or has the wrong type. A layout change that drops or retypes a view therefore
   * fails at bind time instead of leaving a null field for later code to hit.
   */
  public JFRankFragment_ViewBinding(final JFRankFragment target, View source) {
    this.target = target;

    View view;
    target.tvLeve0 = Utils.findRequiredViewAsType(source, R.id.tvLeve0, "field 'tvLeve0'", TextView.class);
    target.tvLeve1 = Utils.findRequiredViewAsType(source, R.id.tvLeve1, "field 'tvLeve1'", TextView.class);
    target.tvLeve2 = Utils.findRequiredViewAsType(source, R.id.tvLeve2, "field 'tvLeve2'", TextView.class);
    target.tvName0 = Utils.findRequiredViewAsType(source, R.id.tvName0, "field 'tvName0'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
    target.tvNuma0 = Utils.findRequiredViewAsType(source, R.id.tvNuma0, "field 'tvNuma0'", TextView.class);
    target.tvNuma1 = Utils.findRequiredViewAsType(source, R.id.tvNuma1, "field 'tvNuma1'", TextView.class);
    target.tvNuma2 = Utils.findRequiredViewAsType(source, R.id.tvNuma2, "field 'tvNuma2'", TextView.class);
    target.tvNumb0 = Utils.findRequiredViewAsType(source, R.id.tvNumb0, "field 'tvNumb0'", TextView.class);
    target.tvNumb1 = Utils.findRequiredViewAsType(source, R.id.tvNumb1, "field 'tvNumb1'", TextView.class);
    target.tvNumb2 = Utils.findRequiredViewAsType(source, R.id.tvNumb2, "field 'tvNumb2'", TextView.class);
    target.tvZan0 = Utils.findRequiredViewAsType(source, R.id.tvZan0, "field 'tvZan0'", TextView.class);
    target.tvZan1 = Utils.findRequiredViewAsType(source, R.id.tvZan1, "field 'tvZan1'", TextView.class);
    target.tvZan2 = Utils.findRequiredViewAsType(source, R.id.tvZan2, "field 'tvZan2'", TextView.class);
    target.ivZan0 = Utils.findRequiredViewAsType(source, R.id.ivZan0, "field 'ivZan0'", ImageView.class);
    target.ivZan1 = Utils.findRequiredViewAsType(source, R.id.ivZan1, "field 'ivZan1'", ImageView.class);
    target.ivZan2 = Utils.findRequiredViewAsType(source, R.id.ivZan2, "field 'ivZan2'", ImageView.class);
    target.ivAva0 = Utils.findRequiredViewAsType(source, R.id.ivAva0, "field 'ivAva0'", ImageView.class);
    target.ivAva1 = Utils.findRequiredViewAsType(source, R.id.ivAva1, "field 'ivAva1'", ImageView.class);
    target.ivAva2 = Utils.findRequiredViewAsType(source, R.id.ivAva2, "field 'ivAva2'", ImageView.class);
    target.ryData = Utils.findRequiredViewAsType(source, R.id.ry_data, "field 'ryData'", RecyclerView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    target.tv_ji_fen = Utils.findRequiredViewAsType(source, R.id.tv_ji_fen, "field 'tv_ji_fen'", TextView.class);
    target.tv_dian_zan = Utils.findRequiredViewAsType(source, R.id.tv_dian_zan, "field 'tv_dian_zan'", TextView.class);
    target.tVUserRank = Utils.findRequiredViewAsType(source, R.id.tv_user_rank, "field 'tVUserRank'", TextView.class);
    target.tvPrize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tvPrize'", TextView.class);
    // A clickable view is first found as a plain View so the listener can be attached, then cast
    // on its own step to fill the typed field.
    view = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGetPrize' and method 'onClick'");
    target.tvGetPrize = Utils.castView(view, R.id.tv_get, "field 'tvGetPrize'", TextView.class);
    tvGetPrizeView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier click
    // is still being debounced. All four listeners call the same target.onClick, so that method
    // must tell the source apart by the clicked view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These three are bound without a type cast, so their fragment fields hold the found views as
    // plain View.
    target.tv_z_view = Utils.findRequiredView(source, R.id.tv_z_view, "field 'tv_z_view'");
    target.tv_r_view = Utils.findRequiredView(source, R.id.tv_r_view, "field 'tv_r_view'");
    target.tv_s_z_view = Utils.findRequiredView(source, R.id.tv_s_z_view, "field 'tv_s_z_view'");
    view = Utils.findRequiredView(source, R.id.ph_ri_bang_btn, "field 'ph_ri_bang_btn' and method 'onClick'");
    target.ph_ri_bang_btn = Utils.castView(view, R.id.ph_ri_bang_btn, "field 'ph_ri_bang_btn'", TextView.class);
    phRiBangBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ph_zhou_bang_btn, "field 'ph_zhou_bang_btn' and method 'onClick'");
    target.ph_zhou_bang_btn = Utils.castView(view, R.id.ph_zhou_bang_btn, "field 'ph_zhou_bang_btn'", TextView.class);
    phZhouBangBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ph_s_z_bang_btn, "field 'ph_s_z_bang_btn' and method 'onClick'");
    target.ph_s_z_bang_btn = Utils.castView(view, R.id.ph_s_z_bang_btn, "field 'ph_s_z_bang_btn'", TextView.class);
    phSZBangBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining views follow the same required lookup as the first group, with no click
    // handling.
    target.ph_jfrank_shang_zhou = Utils.findRequiredViewAsType(source, R.id.ph_jfrank_shang_zhou, "field 'ph_jfrank_shang_zhou'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvJlType = Utils.findRequiredViewAsType(source, R.id.tv_jl_type, "field 'tvJlType'", TextView.class);
    target.tv_user_rank_text = Utils.findRequiredViewAsType(source, R.id.tv_user_rank_text, "field 'tv_user_rank_text'", TextView.class);
  }

  /**
   * The target is read and nulled before any fields are cleared, so a second call hits the null
   * check and throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    JFRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeve0 = null;
    target.tvLeve1 = null;
    target.tvLeve2 = null;
    target.tvName0 = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvNuma0 = null;
    target.tvNuma1 = null;
    target.tvNuma2 = null;
    target.tvNumb0 = null;
    target.tvNumb1 = null;
    target.tvNumb2 = null;
    target.tvZan0 = null;
    target.tvZan1 = null;
    target.tvZan2 = null;
    target.ivZan0 = null;
    target.ivZan1 = null;
    target.ivZan2 = null;
    target.ivAva0 = null;
    target.ivAva1 = null;
    target.ivAva2 = null;
    target.ryData = null;
    target.ivAvatar = null;
    target.tvNickName = null;
    target.tvDz = null;
    target.tv_ji_fen = null;
    target.tv_dian_zan = null;
    target.tVUserRank = null;
    target.tvPrize = null;
    target.tvGetPrize = null;
    target.tv_z_view = null;
    target.tv_r_view = null;
    target.tv_s_z_view = null;
    target.ph_ri_bang_btn = null;
    target.ph_zhou_bang_btn = null;
    target.ph_s_z_bang_btn = null;
    target.ph_jfrank_shang_zhou = null;
    target.smartRefreshLayout = null;
    target.tvJlType = null;
    target.tv_user_rank_text = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // fragment reachable after unbind.
    tvGetPrizeView.setOnClickListener(null);
    tvGetPrizeView = null;
    phRiBangBtnView.setOnClickListener(null);
    phRiBangBtnView = null;
    phZhouBangBtnView.setOnClickListener(null);
    phZhouBangBtnView = null;
    phSZBangBtnView.setOnClickListener(null);
    phSZBangBtnView = null;
  }
}
