package com.google.social.android.experimental.adventurelabs.hallway.friends;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.SettingsStore;
import unnamed.WhosDownPreferences;

/**
 * A bar naming who the user is to the people on the screen: the signed-in account and its verified
 * phone number.
 */
public class IdentityBar extends TextView {
    public IdentityBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindAccount(SettingsStore settings) {
        String name = settings.getAccountName();
        String phone = WhosDownPreferences.getVerifiedPhoneNumber(getContext(), settings.getAccountId());
        setText(TextUtils.isEmpty(phone) ? name : name + " · " + phone);
    }

    public void bindSettings(SettingsStore settings) {
        bindAccount(settings);
    }
}
