/*
 * Opens a full-screen WebView with zoom and JavaScript on and loads a page chosen by the "tag"
 * intent extra. Links stay inside the view because a plain WebViewClient is set.
 */
package com.gallevo.TtDPSG.activity.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gallevo.TtDPSG.R;

public class ActivityWeb extends Activity
{
    /**
     * Tag values for the forgot-password and register entries. Like tag 1, they load
     * R.string.offical_url, while a missing tag defaults to 0 and loads R.string.news_url.
     */
    public static final int FORGOT_PWD = 3;
    public static final int REGISTER = 4;
    
    private WebView mWebView;
    private int selectTag;

    @SuppressLint("SetJavaScriptEnabled") @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        mWebView = new WebView(this);
        setContentView(mWebView);
        
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        selectTag = getIntent().getIntExtra("tag" , 0);
        String url = "";
        switch(selectTag)
        {
            case 0:
                url = getResources().getString(R.string.news_url);
                break;
            case 1:
                url = getResources().getString(R.string.offical_url);
                break;
            case FORGOT_PWD:
                url = getResources().getString(R.string.offical_url);
                break;
            case REGISTER:
                url = getResources().getString(R.string.offical_url);
                break;
            // Any other tag leaves url as the empty string set above.
            default:
                break;
        }
        System.out.println("url = " + url);
        mWebView.loadUrl(url);
    }
}
