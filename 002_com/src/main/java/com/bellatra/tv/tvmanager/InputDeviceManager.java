/*
 * Lists installed input methods, opens an input method's settings screen, changes the default
 * input method, and reads or writes pointer speed. getInputMethodList must run first: it caches
 * the full InputMethodInfo list, the index of the current default and the index of the excluded
 * LatinIME entry, and the other input-method methods read those fields. Pointer speed is shown as
 * 0 to 14 while the system stores it as -7 to 7.
 */
package com.bellatra.tv.tvmanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.input.InputManager;
import android.hardware.input.InputSettings;
import android.provider.Settings;
import android.util.Log;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

public class InputDeviceManager {
	public static final String TAG = "InputDeviceManager";
	public static final int MAXSPEED = 14;

	private static InputDeviceManager instance = null;

	private Context mContext;
	private InputManager mIm;
	private InputMethodManager mImm;

	private List<InputMethodInfo> mInputMethodProperties;
	private String mLastInputMethodId;
	private int mDefaultInputMethod;
	private int mRemoveInputMethod;

	private static final int RANGE = 14; // 设置值从0-14 SDK实现:设置范围(-7-7)
	/**
	 * Creates the shared instance on the first call; later calls ignore their context argument.
	 */
	public static InputDeviceManager getInstance(Context context) {
		if (instance == null) {
			instance = new InputDeviceManager(context);
		}
		return instance;
	}

	@SuppressLint("InlinedApi")
	public InputDeviceManager(Context context) {
		mContext = context;
		mIm = (InputManager) context.getSystemService(Context.INPUT_SERVICE);
		mImm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		
	}
	
	public List<String> getInputMethodList() {
		List<String> mInputMethodList = new ArrayList<String>();
		
		mInputMethodProperties = mImm.getInputMethodList();
		mLastInputMethodId = Settings.Secure.getString(
				mContext.getContentResolver(),
				Settings.Secure.DEFAULT_INPUT_METHOD);
		// A stored LatinIME default is matched as Pinyin, so mDefaultInputMethod ends up at the
		// Pinyin entry's index in the full list, not in the returned labels.
		if ("com.android.inputmethod.latin/.LatinIME".equals(mLastInputMethodId)) {
			mLastInputMethodId = "com.android.inputmethod.pinyin/.PinyinIME";
		}
		// -1 means no entry matched the default. 255 means no LatinIME entry was found, so
		// setDefaultInputMethod applies no shift to positions below 255.
		mDefaultInputMethod = -1;
		mRemoveInputMethod = 255;
		for (int i = 0, N = mInputMethodProperties == null ? 0
				: mInputMethodProperties.size(); i < N; i++) {
			InputMethodInfo property = mInputMethodProperties.get(i);
			String id = property.getId();
			if (id != null && id.equals(mLastInputMethodId)) {
				mDefaultInputMethod = i;
			}
			CharSequence label = property.loadLabel(mContext.getPackageManager());
			if (id.equals("com.android.inputmethod.latin/.LatinIME")) {
				mRemoveInputMethod = i; // Google输入法项需要去掉
			} else {
				mInputMethodList.add(label.toString());
				Log.d( TAG, "getInputMethodList: "+label);
			}
		}
		Log.d( TAG, "getDefaultInputMethod: "+mDefaultInputMethod);
		return mInputMethodList;
	}

	public boolean startIMESetting(int position) {
		boolean success = false;

		// position indexes the full cached list with no LatinIME shift, so getInputMethodList must
		// have filled that list first.
		InputMethodInfo property = mInputMethodProperties.get(position);
		String settingsActivity = null;

		if (property.getSettingsActivity() != null) {
			settingsActivity = property.getSettingsActivity();
			// A bare class name gets the package prefix: "com.foo.Settings" in package com.foo
			// becomes "com.foo/com.foo.Settings", which the split below turns into package com.foo
			// and class com.foo.Settings.
			if(!(settingsActivity.lastIndexOf("/") >= 0)) {
				settingsActivity = property.getPackageName() + "/" + settingsActivity;
			}
			Log.d(TAG, "settingsActivity, "+ settingsActivity);
			int index = 0;
			String packageName = settingsActivity.substring(0, settingsActivity.lastIndexOf("."));
			String className = settingsActivity;
			index = settingsActivity.indexOf("/");
			if(index > 0){
				packageName = settingsActivity.substring(0, index);
				className = settingsActivity.substring(index+1);
			}
			if (className.length() > 0) {
				Intent i = new Intent(Intent.ACTION_MAIN);
				i.setClassName(packageName, className);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(i);
				success = true;
			}			
		}

		return success;
	}

	public int getDefaultInputMethod() {
		return mDefaultInputMethod;
	}

	public boolean setDefaultInputMethod(int position) {
		// Maps a position in the filtered label list back to the full list. For example, with
		// LatinIME at index 2, label position 2 becomes full index 3.
		if (position >= mRemoveInputMethod) {
			position += 1;
		}

		InputMethodInfo property = mInputMethodProperties.get(position);
		String id = property.getId();

		if (id != null) {
			mDefaultInputMethod = position;
			// Persists the id in the secure default-input-method setting, then announces the
			// change with the custom DEFAULT_INPUT_METHOD_CHANGED broadcast.
			Settings.Secure.putString(mContext.getContentResolver(),
					Settings.Secure.DEFAULT_INPUT_METHOD, id);
			Intent intent = new Intent("DEFAULT_INPUT_METHOD_CHANGED");
			mContext.sendBroadcast(intent);
			Log.d( TAG, "sendBroadcast: DEFAULT_INPUT_METHOD_CHANGED");
			return true;
		}

		return false;
	}

	public void setGoogleInputMethod() {
		mLastInputMethodId = Settings.Secure.getString(
				mContext.getContentResolver(),
				Settings.Secure.DEFAULT_INPUT_METHOD);
		// Only a LatinIME default is replaced with Pinyin and broadcast; any other default is left
		// as it is.
		if ("com.android.inputmethod.latin/.LatinIME".equals(mLastInputMethodId)) {
			String id = "com.android.inputmethod.pinyin/.PinyinIME";
			Settings.Secure.putString(mContext.getContentResolver(),
					Settings.Secure.DEFAULT_INPUT_METHOD, id);
			Intent intent = new Intent("DEFAULT_INPUT_METHOD_CHANGED");
			mContext.sendBroadcast(intent);
		}
	}

	public int getPointerSpeed() {
		int oldSpeed = InputSettings.getPointerSpeed(mContext);
		// Shifts the system range -7..7 to 0..14. RANGE/RANGE cancels, so -7 gives 0, 0 gives 7
		// and 7 gives 14.
		return (oldSpeed - -7) * RANGE / RANGE;
	}

	public void tryPointerSpeed(int speed) {
		// Inverse of getPointerSpeed, so 10 becomes 3. This applies the speed through
		// InputManager, while setPointerSpeed writes it through InputSettings.
		int realSpeed = -7 + speed * RANGE / RANGE;
		mIm.tryPointerSpeed(realSpeed);
	}

	public void setPointerSpeed(int speed) {
		speed = -7 + speed * RANGE / RANGE;
		InputSettings.setPointerSpeed(mContext, speed);
	}
}
