/*
 * Shows and edits the signed-in user's profile. Setup first fills the labels from the locally
 * stored user, then sends an encrypted query; its reply in successInquireInfo overwrites both the
 * stored user and the labels. Tapping a row opens a dialog or picker. Confirming updates the
 * label, remembers the value in one of the str_ fields and sends an encrypted change request, and
 * successChangeOwnInfo then copies each non-empty remembered value into the stored user. The
 * avatar goes through an image selector, and onActivityResult shows and uploads the chosen image.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.NumberPicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.SexPicker;

import com.bumptech.glide.Glide;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.zy.lcpassenger.R;
import com.zy.qudadid.model.User;
import com.zy.qudadid.presenter.OwnInfoPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.OwnInfoView;
import com.zy.qudadid.ui.widget.CustomImageView;
import com.zy.qudadid.ui.widget.InputCareerDialog;
import com.zy.qudadid.ui.widget.InputNameDialog;
import com.zy.qudadid.ui.widget.SignatureDialog;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.GlideLoader;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.ToolsUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OwnInfoActivity extends ToolBarActivity<OwnInfoPresenter> implements OwnInfoView {
    @Bind(R.id.img_own_image)
    CustomImageView img_own_image;
    @Bind(R.id.rl_name)
    RelativeLayout rlName;
    @Bind(R.id.rl_sex)
    RelativeLayout rlSex;
    @Bind(R.id.rl_age)
    RelativeLayout rlAge;
    @Bind(R.id.rl_phone)
    RelativeLayout rlPhone;
    @Bind(R.id.rl_signature)
    RelativeLayout rlSignature;
    @Bind(R.id.rl_career)
    RelativeLayout rl_career;

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_age)
    TextView tvAge;
    @Bind(R.id.tv_signature)
    TextView tvSignature;
    @Bind(R.id.tv_career)
    TextView tv_career;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    /**
     * These hold the last values entered on this screen and stay empty until that item is edited.
     * successChangeOwnInfo skips empty ones. They are never reset, so each later change reply
     * writes back every edit made so far.
     */
    private String str_tvSignature = "";
    private String str_tvName = "";
    private String str_tv_career = "";
    private String str_sex = "";
    private String str_age = "";

    @Override
    protected CharSequence provideTitle() {
        return "个人信息";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_info;
    }

    /*
    初始化数据此处使用init处理
     */
    @Override
    public void initListeners() {

    }

    //初始化个人信息
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Shows the cached profile right away, so the screen is filled before the query below
        // returns.
        User user = new UserUtil(this).getUser();
        tvName.setText(user.username);
        tvSex.setText(user.sex);
        tvAge.setText(user.age);
        tv_career.setText(user.zhiye);
        tvSignature.setText(user.nickname);
        tvPhone.setText(user.mobile);
        Glide.with(this).load(user.avatar).placeholder(R.mipmap.imageselector_photo).centerCrop().into(img_own_image);//加载头像
        // Every request here takes the same path: put the fields in a map, turn the map into JSON,
        // AES-encrypt it, pass the result through StringUtil.replaceBlank and hand it to the
        // presenter. If any step throws, the exception is swallowed and nothing is sent.
        Map<String, Object> params = new HashMap<String, Object>();//请求参数
        params.put("user_id", new UserUtil(this).getUserId());
        params.put("type", 1);
        String json = StringUtil.toJson(params);
        try {
            String data = AESCrypt.getInstance().encrypt(json);
            data = StringUtil.replaceBlank(data);
            presenter.InquireInfo(data);
        } catch (Exception e) {

        }
    }

    @Override
    public OwnInfoPresenter createPresenter() {
        return new OwnInfoPresenter();
    }

    /**
     * One handler serves all six clickable views and picks the action from the clicked view's id.
     * The phone row is not in the list, so it cannot be edited here.
     */
    @OnClick({R.id.img_own_image, R.id.rl_name, R.id.rl_sex, R.id.rl_age, R.id.rl_signature, R.id.rl_career})
    protected void img_onClick(View v) {
        switch (v.getId()) {
            case R.id.img_own_image:
                // The selector is set to single selection with a camera entry, so its result
                // carries one path. The theme colors only style the selector's title bar.
                ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                        .steepToolBarColor(getResources().getColor(R.color.theme_color))
                        .titleBgColor(getResources().getColor(R.color.theme_color))
                        .titleSubmitTextColor(getResources().getColor(R.color.white))
                        .titleTextColor(getResources().getColor(R.color.white))
                        .singleSelect()
                        .showCamera()
                        .filePath("/ImageSelector/Pictures")
                        .build();
                ImageSelector.open(this, imageConfig);
                break;
            case R.id.rl_name:
                // In each dialog case the confirm button's listener does the work, and the cancel
                // button only dismisses the dialog.
                final InputNameDialog inputNameDialog = new InputNameDialog(getContext());
                inputNameDialog.tv_oncar_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label is updated before the request is sent, so it shows the new
                        // name even if the change later fails.
                        str_tvName = inputNameDialog.tv_content.getText().toString();
                        tvName.setText(str_tvName);//设置个人姓名
                        inputNameDialog.dismiss();
                        Map<String, Object> params = new HashMap<String, Object>();//请求参数
                        params.put("id", new UserUtil(OwnInfoActivity.this).getUserId());
                        params.put("uname", str_tvName);
                        String json = StringUtil.toJson(params);
                        try {
                            String data = AESCrypt.getInstance().encrypt(json);
                            data = StringUtil.replaceBlank(data);
                            //个人信息修改联网
                            presenter.ChangeInfo(data);
                        } catch (Exception e) {

                        }
                    }
                });
                inputNameDialog.tv_oncar_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        inputNameDialog.dismiss();
                    }
                });
                break;
            case R.id.rl_sex:
                onChooseSex();
                break;
            case R.id.rl_age:
                onChooseAge();
                break;
            case R.id.rl_signature:
                final SignatureDialog signatureDialog = new SignatureDialog(getContext());
                signatureDialog.tv_oncar_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        str_tvSignature = signatureDialog.tv_content.getText().toString();
                        tvSignature.setText(str_tvSignature);//设置个人昵称
                        signatureDialog.dismiss();
                        Map<String, Object> params = new HashMap<String, Object>();//请求参数
                        params.put("id", new UserUtil(OwnInfoActivity.this).getUserId());
                        // The signature dialog's text goes to tvSignature and is sent under the
                        // key nkame; successChangeOwnInfo stores it as user.nickname.
                        params.put("nkame", str_tvSignature);
                        String json = StringUtil.toJson(params);
                        try {
                            String data = AESCrypt.getInstance().encrypt(json);
                            data = StringUtil.replaceBlank(data);
                            //个人信息修改联网
                            presenter.ChangeInfo(data);
                        } catch (Exception e) {

                        }
                    }
                });
                signatureDialog.tv_oncar_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        signatureDialog.dismiss();
                    }
                });
                break;
            case R.id.rl_career:
                final InputCareerDialog inputCareerDialog = new InputCareerDialog(getContext());
                inputCareerDialog.tv_oncar_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        inputCareerDialog.dismiss();
                        // The two inputs are joined with two spaces, so 'Teacher' and 'Math'
                        // become 'Teacher  Math'. That string is both shown and sent as zhiye.
                        str_tv_career = (inputCareerDialog.tv_content.getText().toString()+"  "+inputCareerDialog.tv_content2.getText().toString());
                        tv_career.setText(str_tv_career);//设置个人职业
                        Map<String, Object> params = new HashMap<String, Object>();//请求参数
                        params.put("id", new UserUtil(OwnInfoActivity.this).getUserId());
                        params.put("zhiye", str_tv_career);
                        String json = StringUtil.toJson(params);
                        try {
                            String data = AESCrypt.getInstance().encrypt(json);
                            data = StringUtil.replaceBlank(data);
                            //个人信息修改联网
                            presenter.ChangeInfo(data);
                        } catch (Exception e) {

                        }
                    }
                });
                inputCareerDialog.tv_oncar_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        inputCareerDialog.dismiss();
                    }
                });
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 with RESULT_OK and non-null data is handled; any other result
        // goes only to the base class.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {//如果返回成功
                // Get Image Path List
                if (null != data) {
                    List<String> pathList = data.getStringArrayListExtra("select_result");
                    // Takes the first path, since singleSelect was set when the selector was
                    // opened. get(0) throws if the list is empty.
                    String path = pathList.get(0);
                    Glide.with(this).load(path).centerCrop().crossFade().placeholder(R.drawable.userimg).into(img_own_image);//选取头像
                    User user = new UserUtil(this).getUser();
                    // The upload uses the stored user's mobile and id together with the local file
                    // path. The reply comes back in successChangeAvatar or errorChangeAvatar.
                    presenter.changeAvatar(user.mobile, user.id, path);//上传头像
                }
            }
        }
    }

    /**
     * This only confirms with a toast. The stored user's avatar field is not updated here;
     * successInquireInfo is where it gets set.
     */
    @Override
    public void successChangeAvatar() {
        toast("头像上传成功");
    }

    @Override
    public void errorChangeAvatar(String msg) {

    }

    @Override
    public void successChangeOwnInfo() {
        //修改成功，需要修改本地用户信息
        ToolsUtil.print("----", "信息修改成功");
        // Reloads the stored user and copies in each non-empty edited value. Example: after only
        // an age pick of 25, str_age is '25' and only user.age changes.
        User user = new UserUtil(this).getUser();
        if (!str_tvName.equals("")) {
            user.username = str_tvName;
        }
        if (!str_sex.equals("")) {
            user.sex = str_sex;
        }
        if (!str_age.equals("")) {
            user.age = str_age;//更改年龄
        }
        if (!str_tv_career.equals("")) {
            user.zhiye = str_tv_career;//修改职业
        }
        if (!str_tvSignature.equals("")) {
            user.nickname = str_tvSignature;//修改昵称
        }
        // Removing the record before putting the new one replaces the stored user as a whole.
        new UserUtil(this).removeUserInfo();
        new UserUtil(this).putUser(user);
        Log.e("OwnInfoActivity", "11111111111");
    }

    @Override
    public void errorChangeOwnInfo(String msg) {

    }

    @Override
    public void successInquireInfo(User user) {
        //查询个人信息
        ToolsUtil.print("----", "查询个人信息成功");
        // Keeps the stored user's other fields, such as id and mobile, and replaces only the six
        // profile values from the server reply. It then stores the user again and refreshes the
        // labels; tvPhone is not touched.
        User user_old = new UserUtil(this).getUser();
        user_old.username = user.username;
        user_old.sex = user.sex;
        user_old.age = user.age;
        user_old.zhiye = user.zhiye;
        user_old.nickname = user.nickname;
        user_old.avatar = user.avatar;
        new UserUtil(this).removeUserInfo();
        new UserUtil(this).putUser(user_old);
        tvName.setText(user_old.username);
        tvSex.setText(user_old.sex);
        tvAge.setText(user_old.age);
        tv_career.setText(user_old.zhiye);
        tvSignature.setText(user_old.nickname);
        Glide.with(this).load(user_old.avatar).placeholder(R.mipmap.imageselector_photo).centerCrop().into(img_own_image);//加载头像
    }

    @Override
    public void errorInquireInfo(String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the @OnClick handler through the generated view binder, after
        // the base onCreate has run.
        ButterKnife.bind(this);
    }

    public void onChooseAge() {
        // Offers ages 0 to 100 with 18 preselected and the label 岁. The picked option string is
        // stored in str_age, shown and sent under age as it is.
        NumberPicker picker = new NumberPicker(this);
        picker.setOffset(2);//偏移量
        picker.setRange(0, 100);
        picker.setSelectedItem(18);
        picker.setLabel("岁");
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(String option) {
                str_age = option;
                tvAge.setText(option);//设置年龄
                Map<String, Object> params = new HashMap<String, Object>();//请求参数
                params.put("id", new UserUtil(OwnInfoActivity.this).getUserId());
                params.put("age", option);
                String json = StringUtil.toJson(params);
                try {
                    String data = AESCrypt.getInstance().encrypt(json);
                    data = StringUtil.replaceBlank(data);
                    //个人信息修改联网
                    presenter.ChangeInfo(data);
                } catch (Exception e) {

                }
            }
        });
        picker.show();
    }

    /**
     * 选择性别
     */
    public void onChooseSex() {
        // The picked sex string is used as it is for str_sex, for the label and for the sex field
        // of the change request.
        SexPicker picker = new SexPicker(this);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(String option) {
                str_sex = option;
                tvSex.setText(str_sex);//设置个人性别

                Map<String, Object> params = new HashMap<String, Object>();//请求参数
                params.put("id", new UserUtil(OwnInfoActivity.this).getUserId());
                params.put("sex", option);
                String json = StringUtil.toJson(params);
                try {
                    String data = AESCrypt.getInstance().encrypt(json);
                    data = StringUtil.replaceBlank(data);
                    //个人信息修改联网
                    presenter.ChangeInfo(data);
                } catch (Exception e) {

                }
            }
        });
        picker.show();
    }

}
