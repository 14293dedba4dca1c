/*
 * A LinearLayout base whose b() and static a(ViewGroup) strip click listeners and backgrounds from
 * a group's children and the group itself before removing the children. d() opens the system
 * settings screen, and c() forwards to the callback registered through setExitCallBack, doing
 * nothing when none is set.
 */
package com.iflytek.cloud.ui.b;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.iflytek.cloud.msc.util.log.DebugLog;

public class d_2 extends LinearLayout
{
	private c_2.b_2 a = null;
	
	protected boolean b = true;
	
	protected boolean c = true;
	
	public boolean b()
	{
		try {
			a(this);
			return true;
		} catch (Exception e) {
			DebugLog.LogE(e);
		}
		return false;
	}
	
	/**
	 * Each child loses its listener and background before removeAllViews, then the group loses its
	 * own; any exception is logged and reported as false instead of thrown.
	 */
	public static boolean a(ViewGroup group) {
		try {
			int count = group.getChildCount();
			for (int i = 0; i < count; i++) {
				View child = group.getChildAt(i);
				child.setOnClickListener(null);
				child.setBackgroundDrawable(null);
			}
			group.removeAllViews();
			group.setOnClickListener(null);
			group.setBackgroundDrawable(null);
			return true;
		} catch (Exception e) {
			DebugLog.LogE(e);
		}
		return false;
	}
	
	public d_2(Context context)
	{
		super(context);
		
	}
	
	public void a() {
	}
	
	public void e()
	{
	}
	
	public void c()
	{
		if (null != a) {
			a.a();
		}
	}
	
	public void d() {
		Intent intent = new Intent();
        intent.setAction("android.settings.SETTINGS");
        // The flag lets startActivity work when getContext() is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
	}
	
	public void setExitCallBack(c_2.b_2 callback)
	{
		this.a = callback;
	}
}
