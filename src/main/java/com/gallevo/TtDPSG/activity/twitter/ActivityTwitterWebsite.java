/*
 * Shows the authentication page passed in the "authenticationURL" extra in a WebView and watches
 * its navigations for a URL carrying both "oauth_token" and "oauth_verifier". Once both values are
 * read, the verifier is returned to the caller as the "TWITTER_OAUTH_VERIFIER" extra with
 * RESULT_OK and the activity finishes.
 */
package com.gallevo.TtDPSG.activity.twitter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ActivityTwitterWebsite extends Activity
{
    private Activity mActivity;
    private String oauthToken;
    private String oauthVerifier;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before the WebView is built, since the WebView is created with mActivity.
        init();
        
        WebView mWebView = new WebView(mActivity);
        setContentView(mWebView);
        String url = getIntent().getExtras().getString("authenticationURL");
        token = getIntent().getExtras().getString("token");    
        
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebView.loadUrl(url);
        
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Any URL on the authorize endpoint is replaced by that endpoint with only the
                // "token" extra as oauth_token. That URL has no oauth_verifier, so it falls to the
                // else branch and is loaded.
                if(url.contains("https://api.twitter.com/oauth/authorize"))
                {
                    url = "https://api.twitter.com/oauth/authorize?oauth_token="+token;
                }
                if(url.contains("oauth_token") && url.contains("oauth_verifier"))
                {
                    // Each value is kept from the first URL that had it.
                    if(oauthToken==null)
                        oauthToken = Uri.parse(url).getQueryParameter("oauth_token");
                    if(oauthVerifier==null)
                        oauthVerifier = Uri.parse(url).getQueryParameter("oauth_verifier");
                    if(oauthToken!=null && oauthVerifier!=null)
                    {
                        Intent i = new Intent();
                        i.putExtra("TWITTER_OAUTH_VERIFIER", oauthVerifier);
                        setResult(RESULT_OK , i);
                        mActivity.finish();
                    }
                }else
                {
                    view.loadUrl(url);
                }
                // Returning true for every URL means the WebView never navigates on its own; only
                // view.loadUrl above moves it on.
                return true;
            }
            
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
            }
        });
    }
    
    private void init()
    {
        mActivity = this;
    }
    
}
