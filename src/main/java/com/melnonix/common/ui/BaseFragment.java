/*
 * Base fragment that gives subclasses paging state and UI helpers. onCreate creates the fragment's
 * own ProgressDialog and toast helper, and onDestroy dismisses and nulls the dialog. The toast
 * wrappers act only while the fragment is resumed. The loading helpers forward to the host
 * activity when it is a BaseActivity or BaseNotTileActivity and do nothing for any other host. The
 * NetworkCallback methods are empty, so subclasses override only the ones they need.
 */
package com.melnonix.common.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.melnonix.common.network.NetworkCallback;
import com.melnonix.common.network.UmengFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 如果fragment多次初始化则不用重写onCreateView  如果每次都需要初始化则onCreateView中重写super 然后inflate(R.layout.xx)
 */
public class BaseFragment extends UmengFragment implements NetworkCallback{
    protected LayoutInflater mInflater;
    public ProgressDialog mProgressDialog;
    public int pageIndex = 1;
    public int pageSize = 10;
    public boolean loading = true;
    protected void showProgressBar(boolean isShow) {
        // Shows an empty message; the dialog stays indeterminate until setProgressBarProgress
        // switches it.
        showProgressBar(isShow, "");
    }

    /**
     * Switches the dialog to determinate and sets a fixed progress of 30, out of ProgressDialog's
     * default maximum of 100.
     */
    protected void setProgressBarProgress() {
        if (mProgressDialog == null) {
            return;
        }
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setProgress(30);
    }

    /**
     * Has the same effect as hideState(true) without the flag check; getActivity has to be
     * non-null, so call it only while the fragment is attached.
     */
    protected void hintState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    protected View.OnClickListener mOnClickUser = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
        }
    };

    /**
     * Unlike BaseActivity, hiding calls hide(), which keeps the dialog for reuse. Showing leaves
     * cancelability alone, so the dialog stays non-cancelable.
     */
    protected void showProgressBar(boolean isShow, String message) {
        if (mProgressDialog == null) {
            return;
        }
        if (isShow) {
            mProgressDialog.setMessage(message);
            mProgressDialog.show();
        } else {
            mProgressDialog.hide();
        }
    }

    public AppCompatActivity getActionBarActivity() {
        return ((AppCompatActivity) getActivity());
    }

    protected void showProgressBar(int messageId) {
        showProgressBar(true, getString(messageId));
    }

    /**
     * Call only between onCreate and onDestroy, while mProgressDialog is set.
     */
    protected boolean progressBarIsShowing() {
        return mProgressDialog.isShowing();
    }


	SingleToast mSingleToast;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mInflater=LayoutInflater.from(getActivity());
		// Built against the host activity, so the fragment has to be attached when onCreate runs.
		mProgressDialog = new ProgressDialog(getActivity());
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setCancelable(false);
		mSingleToast = new SingleToast(getActivity());
	}

	@Override
	public void onDestroy() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
            mProgressDialog = null;
		}
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Returns the superclass view, as the class note describes; a subclass that needs its
		// layout inflated each time overrides this and inflates it.
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	protected void showDialog(String title, String msg, final DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(getActivity())
				.setTitle(title)
				.setMessage(msg)
				.setPositiveButton("确定", listener)
				.setNegativeButton("取消", null)
				.show();
	}

	/**
	 * Plain list dialog; the listener receives the index of the tapped item in list.
	 */
	protected void showDialog(String[] list, final DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(getActivity())
				.setItems(list, listener)
				.show();

	}


	public void showButtomToast(String message) {
		// Toasts are dropped unless the fragment is resumed and onCreate has set the helper.
		if(isResumed()){
			if (mSingleToast != null) {
				mSingleToast.showButtomToast(message);
			}
		}
	}

	public void showMiddleToast(int message) {
		if(isResumed()){
			if (mSingleToast != null) {
				mSingleToast.showMiddleToast(message);
			}
		}
	}

	public void showMiddleToast(String message) {
		if(isResumed()){
			if (mSingleToast != null) {
				mSingleToast.showMiddleToast(message);
			}
		}
	}

    public void showButtomToast(int message) {
		if(isResumed()){
			if (mSingleToast != null) {
				mSingleToast.showButtomToast(message);
			}
		}
	}
	public void showBlackLoading(String msg) {
		// Forwards to the host. A BaseNotTileActivity host uses its showBlackLoading with no
		// argument, so msg is not shown there, and any other host shows nothing.
		if( getActivity() instanceof  BaseActivity ){
			if( (BaseActivity)getActivity() != null ){
				((BaseActivity)getActivity()).showBlackLoading(msg);
			}
		}
		else if( getActivity() instanceof  BaseNotTileActivity ){
			if( (BaseNotTileActivity)getActivity() != null ){
				((BaseNotTileActivity)getActivity()).showBlackLoading();
			}
		}

	}

	protected void showDialogLoading() {
		// A BaseNotTileActivity host also gets showBlackLoading for this call.
		if( getActivity() instanceof  BaseActivity ){
			if( (BaseActivity)getActivity() != null ){
				((BaseActivity)getActivity()).showDialogLoading();
			}
		}
		else if( getActivity() instanceof  BaseNotTileActivity ){
			if( (BaseNotTileActivity)getActivity() != null ){
				((BaseNotTileActivity)getActivity()).showBlackLoading();
			}
		}
	}
	protected void showBlackLoading() {
		if( getActivity() instanceof  BaseActivity ){
			if( (BaseActivity)getActivity() != null ){
				((BaseActivity)getActivity()).showBlackLoading();
			}
		}
		else if( getActivity() instanceof  BaseNotTileActivity ){
			if( (BaseNotTileActivity)getActivity() != null ){
				((BaseNotTileActivity)getActivity()).showBlackLoading();
			}
		}
	}

	protected void hideProgressDialog() {
		// Hides the host's dialog, not this fragment's own mProgressDialog, which only
		// showProgressBar controls.
		if( getActivity() instanceof  BaseActivity ){
			if( (BaseActivity)getActivity() != null ){
				((BaseActivity)getActivity()).hideProgressDialog();
			}
		}
		else if( getActivity() instanceof  BaseNotTileActivity ){
			if( (BaseNotTileActivity)getActivity() != null ){
				((BaseNotTileActivity)getActivity()).hideProgressDialog();
			}
		}
	}
	protected void callPhone(String phoneNum) {
		// Starts ACTION_CALL directly, without the permission check that BaseActivity.callPhone
		// makes.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
		startActivity(intent);
	}



	/**
	 * 设置 状态栏图标（和字体）颜色了
	 *
	 * @param activity
	 * @param dark     状态栏字体（和图标）颜色，true为黑色字体，false为白色字体
	 */
	protected void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
		// Same flags as the BaseActivity version, but the content's first child is not marked
		// fitsSystemWindows here.
		View decor = activity.getWindow().getDecorView();
		if (dark) {
			decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		} else {
			decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		}
	}

	/**
	 * Description [这里介绍是否隐藏状态栏]
	 *
	 * @param enable
	 */
	protected void hideState(boolean enable) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			if (enable) {
				Window window = getActivity().getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			}
		}
	}

	@Override
	public void getNetwork(String result, String url) {
	}

	@Override
	public void parseJson(int tag, JSONObject jb, String msg, int state,
						  Object datajb) throws JSONException {

	}
}
