/*
 * Uploads local files and reports the resulting server URLs through listener callbacks. upListFile
 * fans a list out to upSingleFile, which passes remote http paths through unchanged, compresses
 * images with Luban and hands the result to upload. upload posts one multipart part through
 * RetrofitUtils.uploadImg and reads the first URL from a Data<String[]> reply. uploadVideo uses
 * the same endpoint with a different part name and reply type. filesToMultipartBodyParts only
 * builds parts, and isImageFile decides whether compression is tried.
 */
package com.jaldador.netword.utils;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.android.commonui.baseui.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.jaldador.netword.Data;
import com.jaldador.netword.bean.ImgInfoBean;
import com.jaldador.netword.modules.RetrofitUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UpFileUtils {
    public static final String FILE_REL_TYPE_CASE="1";
    public static final String FILE_REL_TYPE_TASK="2";
    public static final String FILE_REL_TYPE_APPROVAL="3";//审批
    public static final String FILE_REL_TYPE_NOTICE="4";//通知

    /**
     * Result of a whole list: either every URL in input order, or a failure.
     */
    public interface UpListLoadListance {
        void upFileSuccess(ArrayList<String> files);
        void upFileFail();
    }

    /**
     * index echoes the position given to upSingleFile, so a list upload can put each result in its
     * place.
     */
    public interface UpSingleListance {
        void upSingleFileSuccess(String oneFile, int index);
        void upSingleFileFail();
    }

    /**
     * files是一个空的就是没有附件
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        // Every file gets the part name files and the image/png type, whatever its real content
        // is.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

    public static void upListFile(final BaseActivity context, List<String> files, final UpListLoadListance loadListance) {
        // No files: nothing to upload, so success is reported at once with an empty list.
        if (files.isEmpty()) {
            loadListance.upFileSuccess(new ArrayList<String>());
            return;
        }
        // The dialog stays up until every file has succeeded, when it is hidden, or until a
        // failure dismisses it.
        context.alertDialog.show();
        final ArrayList<String> urls = new ArrayList<>();
        // One slot per input position, so the URLs keep the input order whatever order the uploads
        // finish in.
        final String[] slots = new String[files.size()];
        for (int i = 0; i < files.size(); i++) {
            // Paths that already start with http succeed synchronously inside this loop, before
            // later files start.
            upSingleFile(context, files.get(i), new UpSingleListance() {
                @Override
                public void upSingleFileSuccess(String oneFile, int index) {
                    slots[index] = oneFile;
                    // Returns while any slot is still null or empty. Example with three files
                    // finishing in the order 2, 0, 1: after 2 the slots are [null, null, u2] and
                    // after 0 [u0, null, u2], both returning; after 1 all are filled and urls
                    // becomes [u0, u1, u2].
                    for (String url : slots) {
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                    }
                    for (String url : slots) {
                        urls.add(url);
                    }
                    loadListance.upFileSuccess(urls);
                    context.alertDialog.hide();
                }

                @Override
                public void upSingleFileFail() {
                    // Each failing file reports on its own, so upFileFail can run more than once
                    // per list while the other uploads keep going.
                    loadListance.upFileFail();
                    context.showToast("\u4e0a\u4f20\u5931\u8d25\u8bf7\u91cd\u8bd5");
                    context.alertDialog.dismiss();
                }
            }, i);
        }
    }

    public static void upSingleFile(final Activity activity, String file, final UpSingleListance loadSingleListance, final int index) {
        // A path starting with http is treated as already uploaded and returned unchanged.
        if (!TextUtils.isEmpty(file) && file.startsWith("http")) {
            loadSingleListance.upSingleFileSuccess(file,index);
            return;
        }
        File files = new File(file);
        // Only paths BitmapFactory can read as images are compressed; anything else is uploaded as
        // it is.
        if (isImageFile(file)) {
            // The ignoreBy threshold of 1000 leaves small files as they are, and the filter keeps
            // GIFs and empty paths out of compression.
            Luban.with(activity)
                    .load(file)
                    .ignoreBy(1000)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The compressed file, not the original path, is what gets uploaded.
                            upload(file, loadSingleListance,index);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression error is reported as an upload failure.
                            loadSingleListance.upSingleFileFail();
                        }
                    }).launch();
        } else {
            upload(files, loadSingleListance, index);
        }

    }

    private static void upload(File file, final UpSingleListance loadSingleListance, final int index) {
        // Sent as one part named file with the image/jpg type, whatever the file really is.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RetrofitUtils.getInstance().uploadImg(part).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-2xx answer has no body; it is a failure.
                    if (!response.isSuccessful()) {
                        loadSingleListance.upSingleFileFail();
                        return;
                    }
                    // The body can be read only once, so it is kept in a string for both parsing
                    // and the log.
                    String body = response.body().string();
                    Data<String[]> data = GsonUtils.getInstance()
                        .fromJson(body, new TypeToken<Data<String[]>>() {
                        }.getType());
                    // On code 200 the first element of data is the URL; any other code is reported
                    // as a failure.
                    if (data.code == 200) {
                        loadSingleListance.upSingleFileSuccess(data.data[0], index);
                    } else {
                        loadSingleListance.upSingleFileFail();
                    }
                    System.out.println(body);
                } catch (IOException e) {
                    e.printStackTrace();
                    loadSingleListance.upSingleFileFail();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // Network errors and cancelled calls reach the listener as a failure.
                t.printStackTrace();
                loadSingleListance.upSingleFileFail();
            }
        });
    }

    public static void uploadVideo(File file, final UpSingleListance loadSingleListance) {
        // Uses the part name photos and a multipart/form-data type, sent to the same uploadImg
        // endpoint as images.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("photos", file.getName(), requestBody);
        RetrofitUtils.getInstance().uploadImg(part).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-2xx answer has no body; it is a failure.
                    if (!response.isSuccessful()) {
                        loadSingleListance.upSingleFileFail();
                        return;
                    }
                    String body = response.body().string();
                    Data<ImgInfoBean> data = GsonUtils.getInstance()
                            .fromJson(body, new TypeToken<Data<ImgInfoBean>>() {
                            }.getType());
                    if (data.code == 200) {
                        // The reply carries one ImgInfoBean, whose full URL is reported with index
                        // 0.
                        loadSingleListance.upSingleFileSuccess(data.data.getFullurl(), 0);
                    } else {
                        loadSingleListance.upSingleFileFail();
                    }
                    System.out.println(body);
                } catch (IOException e) {
                    e.printStackTrace();
                    loadSingleListance.upSingleFileFail();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                t.printStackTrace();
                loadSingleListance.upSingleFileFail();
            }
        });
    }

    public static boolean isImageFile(String path) {
        // inJustDecodeBounds reads only the image header, so no pixels are allocated; a path
        // BitmapFactory cannot decode leaves outWidth at -1.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth != -1;
    }
}
