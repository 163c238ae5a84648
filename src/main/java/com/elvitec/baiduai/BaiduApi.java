/*
 * Sends an image file to a remote body-segmentation service and returns its raw JSON response.
 * person_partition reads the file, Base64- and URL-encodes it into a form parameter, and fetches a
 * new token through getAuth on every call. It then posts the parameter and token through HttpUtil.
 * getAuth performs a client-credentials GET against the token endpoint and extracts access_token
 * from the JSON body. Both methods block the calling thread, and any exception makes them return
 * null.
 */
package com.elvitec.baiduai;

import com.seldeno.next.common.commonutils.LogUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BaiduApi {

    /**
     * 抠图
     */
    public static String person_partition(String imagePath) {
        try {

            byte[] imgData = FileUtil.readFileByBytes(imagePath);
            String imgStr = Base64Util.encode(imgData);
            // Base64 output can contain +, / and =, which would corrupt the form body unless
            // URL-encoded.
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");

            String param = "image=" + imgParam;

            // 每一次请求都去获取access_token
            String accessToken = BaiduApi.getAuth();
            LogUtils.i("CleanAd", "BaiduApi person_partition getAuth ");
            String result = HttpUtil.post("https://aip.baidubce.com/rest/2.0/image-classify/v1/body_seg", accessToken, param);
            System.out.println(result);
            return result;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取权限token
     *
     * @return access_token
     */

    public static String getAuth () {
        return getAuth("YOUR_API_KEY", "YOUR_SECRET_KEY");
    }

    public static String getAuth (String ak, String sk) {
        // 获取token地址
        String authHost = "https://aip.baidubce.com/oauth/2.0/token?";
        // ak and sk are appended to the query string without URL-encoding.
        String getAccessTokenUrl = authHost
                // 1. grant_type为固定参数
                + "grant_type=client_credentials" + "&client_id="
                // 2. 官网获取的 API Key
                + ak + "&client_secret="
                // 3. 官网获取的 Secret Key
                + sk;
        try {
            URL realUrl = new URL(getAccessTokenUrl);
            // 打开和URL之间的连接
            HttpURLConnection connection = (HttpURLConnection) realUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            // 获取所有响应头字段
            Map<String, List<String>> map = connection.getHeaderFields();
            // 遍历所有的响应头字段
            for (String key : map.keySet()) {
                // Headers are only printed to stderr and do not affect the result.
                System.err.println(key + "--->" + map.get(key));
            }
            // 定义 BufferedReader输入流来读取URL的响应
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(connection.getInputStream()));
            String result = "";
            String line;
            // readLine drops the line breaks, which JSON parsing tolerates.
            while ((line = in.readLine()) != null) {
                result += line;
            }
            JSONObject jsonObject = new org.json.JSONObject(result);
            // getString throws when the key is absent, for example in an error response, and the
            // catch turns that into null.
            return jsonObject.getString("access_token");
        } catch (Exception e) {
            System.err.printf("获取token失败！");
            e.printStackTrace(System.err);
        }
        return null;
    }

}
