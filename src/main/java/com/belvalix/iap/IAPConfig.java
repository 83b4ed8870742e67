/*
 * Parses a JSON configuration string into an enable flag, a consume-as-non-consume flag and a map
 * from product id to product type, which the billing workers read through the getters. Both flags
 * default to false and the map to empty. A parse error is logged and keeps whatever was read
 * before it, so a malformed string leaves the config disabled.
 */
package com.belvalix.iap;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IAPConfig {
    private static final String KEY_PRODUCTS = "products";
    private static final String KEY_IS_ENABLE = "enable";
    private static final String KEY_IS_CONSUME_AS_NON_CONSUME = "consume_as_non_consume";
    private boolean isEnable;
    private boolean isConsumeAsNonConsume;

    private final Map<String, IAPProductType> productIdsMap;

    public IAPConfig() {
        isEnable = false;
        isConsumeAsNonConsume = false;
        productIdsMap = new HashMap<>();
    }

    public IAPConfig(String configStr) {
        isEnable = false;
        isConsumeAsNonConsume = false;
        productIdsMap = new HashMap<>();

        // configStr must be non-null; an empty string keeps the disabled defaults without logging
        // an error.
        if (configStr.isEmpty()) {
            return;
        }

        try {
            JSONObject config = new JSONObject(configStr);

            if (config.has(KEY_IS_ENABLE)) {
                isEnable = config.getBoolean(KEY_IS_ENABLE);
            }

            if (config.has(KEY_IS_CONSUME_AS_NON_CONSUME)) {
                isConsumeAsNonConsume = config.getBoolean(KEY_IS_CONSUME_AS_NON_CONSUME);
            }

            // Each key under products is a product id whose value must be an object; for example
            // "coin": {} becomes Consumable because it has no type field.
            if (config.has(KEY_PRODUCTS)) {
                JSONObject products = config.getJSONObject(KEY_PRODUCTS);
                Iterator<String> key = products.keys();
                while (key.hasNext()) {
                    String productId = key.next();
                    IAPProductType type = IAPProductType.Consumable;
                    if (products.getJSONObject(productId).has("type")) {
                        type = IAPProductType.FromString(products.getJSONObject(productId).getString("type"));
                    }
                    productIdsMap.put(productId, type);
                }
            }
        } catch (JSONException e) {
            IAPLogger.log("IAPConfig", "IAPConfig", "json解析失败" + e.getMessage());
        }
    }

    private static String loadAssetsFile(Context context, String fileName) {
        StringBuilder str = new StringBuilder();
        try {
            InputStream is = context.getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                str.append(line);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return str.toString();
    }

    /**
     * Scans the whole map on each call and returns a new list in HashMap order, so the caller may
     * append to it; startProductSync appends the non-consumable ids onto the consumable list.
     */
    public List<String> getProductIds(IAPProductType type) {
        List<String> ids = new ArrayList<>();
        for (String id : productIdsMap.keySet()) {
            if (productIdsMap.get(id) == type) {
                ids.add(id);
            }
        }
        return ids;
    }

    public boolean isConsumeAsNonConsume() {
        return isConsumeAsNonConsume;
    }

    /**
     * True when enable was false, absent, or never reached because the JSON failed to parse.
     */
    public boolean isNotEnable() {
        return !isEnable;
    }
}
