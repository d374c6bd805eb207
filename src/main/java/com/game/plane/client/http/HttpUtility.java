/*
 * Turns HttpParameters into a key=value string joined by &, for a POST body or a GET query.
 */
package com.game.plane.client.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HttpUtility {

    /**
     * 将所有参数拼成post提交的String
     */
    public static String encodeParameters(HttpParameters parameters) {
        // Null or empty parameters give an empty string. Otherwise keys and values are UTF-8
        // encoded and joined, e.g. a="x y", b="1" gives a=x+y&b=1.
        if (null == parameters || isBundleEmpty(parameters)) {
            return "";
        }

        StringBuilder buff = new StringBuilder();
        int index = 0;
        for (int key = 0; key < parameters.size(); key++) {
            String keyStr = parameters.getKey(key);
            // index only records whether a pair was already written, so & goes between pairs and
            // never first.
            if (index != 0) {
                buff.append("&");
            }
            try {
                buff.append(URLEncoder.encode(keyStr, "UTF-8")).append("=").append(URLEncoder.encode(parameters.getValue(keyStr), "UTF-8"));
            } catch (UnsupportedEncodingException neverHappen) {
            }

            index++;
        }
        return buff.toString();

    }

    /**
     * 将所有参数拼成get提交的String
     */
    public static String encodeUrl(HttpParameters parameters) {
        if (parameters == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (int i = 0; i < parameters.size(); i++) {
            if (first) {
                first = false;
            } else {
                sb.append("&");
            }
            // Pairs whose value is null are not written. Encoding here uses the one-argument
            // URLEncoder.encode, which applies the platform default charset.
            if (parameters.getValue(parameters.getKey(i)) != null) {
                sb.append(URLEncoder.encode(parameters.getKey(i)) + "=" + URLEncoder.encode(parameters.getValue(i)));
            }
        }
        return sb.toString();
    }

    private static boolean isBundleEmpty(HttpParameters bundle) {
        return (bundle == null || bundle.size() == 0);
    }
}
