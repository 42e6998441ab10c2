/*
 * Keeps a list of chosen image paths, capped at maxSelect, and shows it in a four-column grid with
 * an add cell at the end while there is room. Setup is: build from XML, call setMaxSelect and
 * setRequestCode if needed, then initView, which inflates the layout and attaches the adapter.
 * Tapping the add cell opens the picker for the free slots only. The host passes its
 * onActivityResult through, which appends paths up to the cap and refreshes the grid. Deleting a
 * cell removes its path from the same list the adapter reads.
 */
package com.android.commonui.weight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.commonui.R;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Image picker block: a grid of the chosen images (each with a delete mark) followed by an add
 * cell while fewer than maxSelect are chosen. The add cell opens PictureSelector for the host
 * activity with requestCode; the host forwards its onActivityResult here.
 */
public class SelectIamgeVIew extends LinearLayout {

    private Activity activity;
    /**
     * Caps the number of paths and also decides whether the add cell is shown.
     */
    private int maxSelect = 1;
    private int requestCode = PictureConfig.CHOOSE_REQUEST;
    /**
     * getSelectImagePath returns this same list, so callers see later changes, and anything they
     * change shows in the grid on its next refresh.
     */
    private final ArrayList<String> selectImagePath = new ArrayList<>();
    private LinearLayout linearLayout;
    private ImageAdapter adapter;

    public SelectIamgeVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Builds the views; call once, after setMaxSelect if the limit is not 1.
     */
    public void initView(Activity activity) {
        this.activity = activity;
        // attachToRoot is true, so lin_data and rcv become children of this view and this view's
        // findViewById finds them.
        LayoutInflater.from(activity).inflate(R.layout.ui_selectiamge, this, true);
        linearLayout = findViewById(R.id.lin_data);
        RecyclerView rcv = findViewById(R.id.rcv);
        rcv.setLayoutManager(new GridLayoutManager(activity, 4));
        adapter = new ImageAdapter();
        rcv.setAdapter(adapter);
    }

    /**
     * Needs initView first, because linearLayout is null until then.
     */
    public void setLinearLayoutVisibility(int visibility) {
        linearLayout.setVisibility(visibility);
    }

    /**
     * Local file paths of the chosen images, in the order chosen.
     */
    public ArrayList<String> getSelectImagePath() {
        return selectImagePath;
    }

    /**
     * Takes the picker's result when it is for this view's request code; other results are
     * ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and RESULT_OK must match, so a cancelled picker leaves the list
        // unchanged.
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK) {
            return;
        }
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        for (LocalMedia media : list) {
            // Holds the cap even if the picker returns more than was asked: maxSelect 3 with 2
            // chosen and 2 returned adds only 1.
            if (selectImagePath.size() >= maxSelect) {
                break;
            }
            selectImagePath.add(pathOf(media));
        }
        // adapter is null until initView, so a result that arrives earlier still fills the list
        // but refreshes nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Prefers the compressed file, then the cropped one, then the real path, and uses getPath when
     * the real path is null or empty.
     */
    private static String pathOf(LocalMedia media) {
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        if (media.isCut()) {
            return media.getCutPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getPath();
    }

    private void openPicker() {
        // Asks only for the free slots: maxSelect 4 with 1 chosen lets the user pick 3.
        Utils.getPictureSelector(activity)
                .maxSelectNum(maxSelect - selectImagePath.size())
                .forResult(requestCode);
    }

    private static class Holder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View ivDelete;
        View addImage;

        Holder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            addImage = itemView.findViewById(R.id.rl_addimage);
        }
    }

    private class ImageAdapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_select_image_grid_item, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // position equals the list size only when getItemCount added the extra cell, that is,
            // while fewer than maxSelect are chosen.
            if (position == selectImagePath.size()) {
                // The add cell after the chosen images.
                holder.imageView.setVisibility(View.GONE);
                holder.ivDelete.setVisibility(View.GONE);
                holder.addImage.setVisibility(View.VISIBLE);
                // The listener is set again on each bind because a holder can be reused for either
                // kind of cell.
                holder.addImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPicker();
                    }
                });
                return;
            }
            final String path = selectImagePath.get(position);
            // Every visibility is set in both branches, since a reused holder may last have shown
            // the other kind of cell.
            holder.addImage.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.ivDelete.setVisibility(View.VISIBLE);
            Glide.with(holder.imageView.getContext()).load(path).centerCrop().into(holder.imageView);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by value, which takes the first equal path; if one file was chosen
                    // twice, the earlier entry goes.
                    selectImagePath.remove(path);
                    // A full refresh is needed because the positions after the removed cell shift
                    // and the add cell may come back.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // maxSelect 3 with 2 chosen gives 3 cells, the last being the add cell; with 3 chosen
            // it gives 3 cells and no add cell.
            return selectImagePath.size() < maxSelect ? selectImagePath.size() + 1 : selectImagePath.size();
        }
    }
}
