package ir.welnevo.dictionarymodule.utils.option;

import android.app.Activity;
import android.content.Intent;

import ir.welnevo.dictionarymodule.ui.view.activity.DictionaryActivity;
import ir.welnevo.dictionarymodule.utils.application.AppDictionary;
import ir.welnevo.dictionarymodule.utils.build_config.BuildConfig;

public final class OptionDic {

    private OptionDic() {
    }

    /** Opens the dictionary on the server at baseUrl for the app appId, pageSize words a page. */
    public static void start(Activity activity, String baseUrl, String appId, int pageSize) {
        AppDictionary.baseUrl = baseUrl == null ? "" : baseUrl;
        AppDictionary.appId = appId;
        BuildConfig.TOTAL_PAGE = pageSize;
        activity.startActivity(new Intent(activity, DictionaryActivity.class));
    }
}
