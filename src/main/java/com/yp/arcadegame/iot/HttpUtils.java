/*
 * Sends a data string to a cloud IoT thing service and offers small RxJava and string helpers.
 * sendData builds a client from the keys in Config through createClient, which fixes the endpoint.
 * It then invokes the thing service with the string as arguments. addThreadMode moves an
 * Observable's work to the io scheduler and its results to the Android main thread.
 * getRandomStringArray produces distinct random alphanumeric strings.
 */
package com.yp.arcadegame.iot;

import android.util.Log;

import com.aliyun.iot20180120.Client;
import com.aliyun.iot20180120.models.InvokeThingServiceRequest;
import com.aliyun.tea.TeaException;
import com.aliyun.teaopenapi.models.Params;
import com.aliyun.teautil.Common;
import com.aliyun.teautil.models.RuntimeOptions;
import com.android.common_utils.RxManage;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpUtils {

    protected static RxManage mRxManage = new RxManage();

    /**
     * Callbacks arrive on the main thread, so subscribers may update views directly.
     */
    public static Observable addThreadMode(Observable observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 阿里云物联网-云端通信-发送数据
     */
    public static void sendData(String data) {

        //配置用户信息
        Client client;
        try {
            client = createClient(Config.accessKey, Config.accessKeySecret);
        } catch (Exception e) {
            e.printStackTrace();
            client = null;
        }
        // The data string becomes the request's args, and no other request field is set here.
        InvokeThingServiceRequest request = new InvokeThingServiceRequest().setArgs(data);
        RuntimeOptions options = new RuntimeOptions();
        try {
            client.invokeThingServiceWithOptions(request, options);

        } catch (TeaException e) {
            Log.i("TAG", "--------------------1");
            Common.assertAsString(e.message);
        } catch (Exception e) {
            Log.i("TAG", "--------------------2");
            TeaException error = new TeaException(e.getMessage(), e);
            Common.assertAsString(error.message);
        }

    }


    /**
     * 使用AK&SK初始化账号Client
     *
     * @return Client
     * @throws Exception
     */
    public static com.aliyun.iot20180120.Client createClient(String accessKeyId, String accessKeySecret) throws Exception {
        // The endpoint is set to the Beijing region host, so every client made here talks to that
        // region.
        com.aliyun.teaopenapi.models.Config config = new com.aliyun.teaopenapi.models.Config()
                // 您的AccessKey ID
                .setAccessKeyId(accessKeyId)
                // 您的AccessKey Secret
                .setAccessKeySecret(accessKeySecret);
        // 访问的域名
        config.endpoint = "iot.cn-beijing.aliyuncs.com";
        return new com.aliyun.iot20180120.Client(config);
    }

    /**
     * API 相关
     *
     * @return OpenApi.Params
     */
    public static Params createApiInfo() throws Exception {
        // Describes InvokeThingService as an RPC call over HTTPS with GET and access-key auth. It
        // uses a form-data request body and a JSON response.
        return new Params()
                // 接口名称
                .setAction("InvokeThingService")
                // 接口版本
                .setVersion("2018-01-20")
                // 接口协议
                .setProtocol("HTTPS")
                // 接口 HTTP 方法
                .setMethod("GET")
                .setAuthType("AK")
                .setStyle("RPC")
                // 接口 PATH
                .setPathname("/")
                // 接口请求体内容格式
                .setReqBodyType("formData")
                // 接口响应体内容格式
                .setBodyType("json");
    }



    /**
     * 返回包含num个互不相同的随机字符串的数组，每个长度为length
     */
    public static String[] getRandomStringArray(int length, int num) {
        // num must be 0 or more, and only 62 to the power length distinct strings exist, so a
        // larger num can never be met by the loop below. A num of 0 returns an empty array.
        String[] strs = new String[num];
        Random r = new Random();
        String allChar = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        char[] chs = allChar.toCharArray();
        StringBuffer sb = new StringBuffer();
        HashSet set = new HashSet();
        // Draws whole strings until the set holds num distinct ones, and add silently drops a
        // repeat. With length 2 and num 3, the draws "aB", "aB", "x9" and "Q0" leave three strings
        // after four rounds.
        while (set.size() < num) {
            sb.setLength(0);
            for (int i = 0; i < length; i++) {
                // 62 is the length of allChar (26 lowercase, 26 uppercase, 10 digits), so every
                // character can be picked.
                sb.append(chs[r.nextInt(62)]);// 0~61的随机数
            }
            set.add(sb.toString());
        }
        // Array order follows HashSet iteration, not the order the strings were drawn.
        Iterator iterator = set.iterator();
        for (int m = 0; iterator.hasNext(); m++) {
            strs[m] = (String) iterator.next();
        }
        return strs;
    }
}
