/*
 * Hosts the main screen: onCreate builds an InitMain that inflates the layout, and lifecycle and
 * title-bar calls are forwarded to it. Back presses pop the fragment back stack. When
 * setIsFriend(true) was set, the current FragmentFriend is asked first. Otherwise the title back
 * button is hidden when the last entry is about to be popped.
 */
package com.gallevo.TtDPSG.activity.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.fragment.friend.FragmentFriend;

public class ActivityMain extends FragmentActivity 
{           
    private InitMain handler;
    
    public static final int IsSingle = 1;
    public static final int IsTotal = 2;
    /**
     * Chooses the Back path in onBackPressed; it must only be true while the fragment in
     * R.id.main_fragment is a FragmentFriend, since that fragment is cast without a check.
     */
    private boolean isFriend;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Log.d("WEI" , "onCreate");
        init();
    }
    
    public void setIsFriend(boolean friend)
    {
        isFriend = friend;
    }
    
    private void init()
    {
        Log.d("WEI" , "init");
        handler = new InitMain();
        handler.init(this);
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        Log.d("WEI" , "onResume");
        handler.onResume();
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        handler.onPause();
    }
    
    public void showBackButton()
    {
        handler.showBackButton();
    }
    
    public void setBackGone()
    {
        handler.setBackGone();
    }
    
    @Override
    protected void onRestart()
    {
        super.onRestart();
        Log.d("WEI" , "onRestart");
        Fragment mFragment = getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        // With no fragment in R.id.main_fragment the layout is rebuilt by calling init again,
        // which inflates and sets a fresh content view.
        if(mFragment==null)
        {
            if(handler==null)
            {
                handler = new InitMain();
            }
            handler.init(this);
        }
    }
    
    @Override
    public void onBackPressed()
    {
        if(isFriend)
        {
            FragmentFriend fragment = (FragmentFriend) getSupportFragmentManager().findFragmentById(R.id.main_fragment);
            // A true result lets the activity handle Back; false means the fragment consumed it.
            if(fragment.onBackPressed())
            {
                if(getSupportFragmentManager().getBackStackEntryCount()==0)
                {
                    super.onBackPressed();
                }else
                {
                    getSupportFragmentManager().popBackStack();
                }
            }
        }else
        {
            // A count of 1 means this pop empties the stack, so the title back button is hidden
            // first.
            if(getSupportFragmentManager().getBackStackEntryCount()==1)
            {
                setBackGone();
            }
            if(getSupportFragmentManager().getBackStackEntryCount()==0)
            {
                super.onBackPressed();
            }else
            {
                getSupportFragmentManager().popBackStack();
            }
        }
    }
}
