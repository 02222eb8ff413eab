/*
 * Shows the sign-up form for school, car model, name, ID number, phone, occupation and other
 * licences, and checks it when the next-step button is pressed. Field values are loaded from
 * SharedPreferences and the account phone on each resume. A valid form saves name, ID, occupation
 * and other licence, then replaces this fragment with PaymentFragment and passes on the same
 * arguments. Age limits come from the arguments, and zero disables a limit. Occupation and
 * other-licence choices come from string-array pickers that write into their TextViews.
 */
package com.melnonix.malustudent.signup.process.register;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.util.Utils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.signup.process.payment.PaymentFragment;
import com.uber.autodispose.AutoDisposeConverter;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class RegisterFragment extends BaseMvpFragment<RegisterPersenter> implements RegisterContract.View {
    @BindView(R.id.edit_driving_school)
    XEditText editDrivingSchool;
    @BindView(R.id.edit_car_model)
    XEditText editCarModel;
    @BindView(R.id.edit_user_name)
    XEditText editUserName;
    @BindView(R.id.edit_identification_number)
    XEditText editIdentificationNumber;
    @BindView(R.id.edit_phone_number)
    XEditText editPhoneNumber;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.text_occupation)
    TextView textOccupation;
    @BindView(R.id.text_other_drivers_license)
    TextView textOtherDriversLicense;
    /**
     * Holds the arguments unchanged so they can be handed to PaymentFragment.
     */
    Bundle bundle;
    public ICallBack mCallBack;
    /**
     * Zero means no lower age limit, which is also the value when the arguments lack the key.
     */
    private int minAge;

    private int maxAge;
    /**
     * Replaced on each selectOccupation call; the picker listener indexes into whichever list was
     * loaded last.
     */
    private List<String> options1Items = new ArrayList<>();

    /**
     * The host activity implements this to be told when the register page is shown.
     */
    public interface ICallBack {
        void setRegisterTextView();
    }


    @Override
    public int getLayoutId() {
        return R.layout.signup_register_info;
    }

    @Override
    public void reLoad() {

    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable t) {
        Log.e("zxl", t.toString());
    }

    @Override
    protected void initView(android.view.View view) {
        // Each initView creates a new presenter with the activity as context and attaches this
        // fragment as its view.
        mPresenter = new RegisterPersenter(getActivity());
        mPresenter.attachView(this);
        bundle = getArguments();
        // With no arguments, both limits stay 0 and the age checks are skipped.
        if (bundle != null) {
            maxAge = bundle.getInt("maxAge");
            minAge = bundle.getInt("minAge");
        }
        Log.i("zxl/RegisterFragment", "mCallBack ----" + mCallBack);
        // mCallBack is null when the host does not implement ICallBack, since the cast in onAttach
        // failed.
        if (mCallBack != null) {
            mCallBack.setRegisterTextView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the name and ID saved by an earlier next-step press come back;
        // a missing key gives an empty field.
        String name = SharedPreferencesUtils.getString(getActivity(), "idcard_name", "");
        String idcardNum = SharedPreferencesUtils.getString(getActivity(), "idcard_num", "");
        editUserName.setText(name);
        editIdentificationNumber.setText(idcardNum);
        String school = SharedPreferencesUtils.getString(getActivity(), "school_name", "");
        String typeName = SharedPreferencesUtils.getString(getActivity(), "quasi_driving_type", "");
        editDrivingSchool.setText(school);
        editCarModel.setText(typeName);
        // The phone is taken from the logged-in account, not from preferences.
        editPhoneNumber.setText(AccountManager.getAccountInfo().getPhone());
    }

    @OnClick({R.id.btn_next_step, R.id.text_occupation, R.id.text_other_drivers_license})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                // Checks run in order, and the first failure shows one toast and returns without
                // saving or navigating.
                if (TextUtils.isEmpty(editDrivingSchool.getTextTrimmed())) {
                    ToastUtil.show(getActivity().getString(R.string.school_must_be_filled));
                    return;
                }
                if (TextUtils.isEmpty(editCarModel.getTextTrimmed())) {
                    ToastUtil.show(getActivity().getString(R.string.car_model_must_be_filled));
                    return;
                }
                if (TextUtils.isEmpty(editUserName.getTextTrimmed())) {
                    ToastUtil.show(getActivity().getString(R.string.user_name_must_be_filled));
                    return;
                }

                if (TextUtils.isEmpty(editIdentificationNumber.getTextTrimmed())) {
                    ToastUtil.show(getActivity().getString(R.string.identification_must_be_filled));
                    return;
                }
                // Runs before the age checks, because getAge reads digits at fixed positions of
                // the ID text.
                if (!Utils.get().isIdCard(editIdentificationNumber.getTextTrimmed())) {
                    ToastUtil.show("请输入正确的身份证号码");
                    return;
                }

                // For example, with minAge 18 an age of 17 is rejected; with minAge 0 the
                // condition short-circuits and getAge is not called.
                if (minAge != 0 && (getAge() < minAge)) {
                    ToastUtil.show("您的年龄不到" + minAge + "岁，无法报名此班型");
                    return;
                }

                if (maxAge != 0 && (getAge() > maxAge)) {
                    ToastUtil.show("您的年龄超过" + maxAge + "岁，无法报名此班型");
                    return;
                }

                if (TextUtils.isEmpty(editPhoneNumber.getTextTrimmed())) {
                    ToastUtil.show(getActivity().getString(R.string.phone_must_be_filled));
                    return;
                }
                if (!Utils.get().isMobile(editPhoneNumber.getTextTrimmed())) {
                    ToastUtil.show("请输入正确的手机号码");
                    return;
                }


                // The phone number is checked but not saved here.
                SharedPreferencesUtils.saveString(getActivity(), "idcard_name", editUserName.getTextTrimmed());
                SharedPreferencesUtils.saveString(getActivity(), "idcard_num", editIdentificationNumber.getTextTrimmed());
                SharedPreferencesUtils.saveString(getActivity(), "occupation", textOccupation.getText().toString());
                SharedPreferencesUtils.saveString(getActivity(), "other_drivers_license", textOtherDriversLicense.getText().toString());


                // The new fragment gets the same Bundle, so the age limits and other arguments
                // carry forward.
                PaymentFragment fragment = new PaymentFragment();
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // The transaction is not added to the back stack.
                transaction.replace(R.id.linear, fragment);
                transaction.commit();
                break;
            case R.id.text_occupation:
                selectOccupation();
                break;
            case R.id.text_other_drivers_license:
                selectDriverLicense();
                break;
        }
    }

    /**
     * Reads the birth year, month and day from ID positions 6–9, 10–11 and 12–13, then counts full
     * years up to today.
     */
    int getAge() {
        Calendar ca = Calendar.getInstance();
        int y = ca.get(Calendar.YEAR);
        // Calendar.MONTH starts at 0, so 1 is added to compare with the two-digit month in the ID.
        int m = ca.get(Calendar.MONTH) + 1;
        int d = ca.get(Calendar.DATE);
        int cy = Integer.valueOf(editIdentificationNumber.getTextTrimmed().substring(6, 10));
        int cm = Integer.valueOf(editIdentificationNumber.getTextTrimmed().substring(10, 12));
        int cd = Integer.valueOf(editIdentificationNumber.getTextTrimmed().substring(12, 14));
        // A birthday counts as reached when its month is earlier, or the month matches and its day
        // is on or before today. Birth month 5, day 20 against today's month 5, day 19 gives y -
        // cy - 1.
        if (cm < m || (cm == m && cd <= d)) {
            return y - cy;
        } else {
            return y - cy - 1;
        }
    }

    private void selectOccupation() {
        // The list is reloaded from resources on each open; Arrays.asList returns a fixed-size
        // list backed by the array.
        options1Items = Arrays.asList(getActivity().getResources().getStringArray(R.array.occupation_array));

        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, android.view.View v) {
                //返回的分别是三个级别的选中位置
                String content = "";
                // Guards against an empty resource array, and the TextView then gets an empty
                // string.
                if (options1Items.size() > 0) {
                    content = options1Items.get(options1);
                }
                Log.i("zxl", "selectOccupation --- " + content);
                textOccupation.setText(content);
            }
        }).setTitleText("职业").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).setCyclic(true, true, true).build();

        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * Used the same way as options1Items, but for the other-licence picker.
     */
    private List<String> optionsDrivers = new ArrayList<>();

    private void selectDriverLicense() {
        optionsDrivers = Arrays.asList(getActivity().getResources().getStringArray(R.array.other_driver_license));

        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, android.view.View v) {
                //返回的分别是三个级别的选中位置
                String content = "";
                if (optionsDrivers.size() > 0) {
                    content = optionsDrivers.get(options1);
                }
                Log.i("zxl", "optionsDrivers --- " + content);
                textOtherDriversLicense.setText(content);
            }
        }).setTitleText("其他驾照").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).setCyclic(true, true, true).build();

        pvOptions.setPicker(optionsDrivers);
        pvOptions.show();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host is not an ICallBack, the ClassCastException is printed and mCallBack
            // keeps its previous value.
            mCallBack = (ICallBack) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
