/*
 * All work happens in the constructor: it picks a colour, hides the WebView behind the loading
 * view, then loads a built html page whose finish swaps the two back.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * Shows an html description in a WebView, right to left in the app's font, on the screen's background colour or on
 * white, with the loading view shown until the page has been drawn.
 */
public class ProviderWebView {

    /**
     * Only White is tested for; background, or a null value, falls through to the card_background
     * colour.
     */
    public enum TypeUse {background, White}

    public ProviderWebView(Context context, TypeUse typeUse, WebView webView, String html, LinearLayout llLoading) {
        int color = typeUse == TypeUse.White ? 0xFFFFFFFF : context.getResources().getColor(R.color.card_background);
        llLoading.setVisibility(View.VISIBLE);
        webView.setVisibility(View.INVISIBLE);
        webView.setBackgroundColor(color);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                llLoading.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }
        });
        // The colour's alpha byte is dropped for CSS, e.g. 0xFF2A2A2A becomes #2A2A2A; a null html
        // leaves an empty body, and the font is loaded from the app's assets.
        String page = "<html dir=\"rtl\"><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>@font-face{font-family:app;src:url(\"file:///android_asset/" + Global.font + "\")}"
                + "body{font-family:app;margin:8px;text-align:justify;background:" + String.format("#%06X", color & 0xFFFFFF)
                + "}img{max-width:100%;height:auto}</style></head><body>" + (html == null ? "" : html) + "</body></html>";
        webView.loadDataWithBaseURL("file:///android_asset/", page, "text/html", "UTF-8", null);
    }
}
