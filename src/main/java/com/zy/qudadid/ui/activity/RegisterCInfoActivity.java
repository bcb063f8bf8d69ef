/*
 * Collects a driver's registration details, validates them and hands them to
 * RegisterCInfoPresenter in encrypted form. initThings fills phoneNumber, pwd, lat and lng, either
 * from the intent's data bundle or, when type is 2, from the stored user. rci_image opens a
 * picker, and onActivityResult keeps the chosen file in path. rci_wangyueche checks the form,
 * saves the trimmed texts and sends the payload. The RegisterCInfoView callbacks success and error
 * then report the outcome, and success carries the saved values on to RegisterCUploadActivity.
 */
package com.zy.qudadid.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rey.material.widget.Button;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.zy.lcpassenger.R;
import com.zy.qudadid.presenter.RegisterCInfoPresenter;
import com.zy.qudadid.ui.activity.base.ToolBarActivity;
import com.zy.qudadid.ui.view.RegisterCInfoView;
import com.zy.qudadid.ui.widget.RoundCornerImageView;
import com.zy.qudadid.utils.AESCrypt;
import com.zy.qudadid.utils.ActivityUtil;
import com.zy.qudadid.utils.Bun;
import com.zy.qudadid.utils.GlideLoader;
import com.zy.qudadid.utils.StringUtil;
import com.zy.qudadid.utils.UserUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterCInfoActivity extends ToolBarActivity<RegisterCInfoPresenter> implements RegisterCInfoView{

    @Bind(R.id.rci_chuzuche) Button rci_chuzuche;
    @Bind(R.id.rci_wangyueche) Button rci_wangyueche;
    @Bind(R.id.rci_name) EditText rci_name;
    @Bind(R.id.rci_carnumber) EditText rci_carnumber;
    @Bind(R.id.rci_zhunjia) EditText rci_zhunjia;
    @Bind(R.id.rci_company) EditText rci_company;
    @Bind(R.id.rci_cartype) EditText rci_cartype;
    @Bind(R.id.rci_image) RoundCornerImageView rci_image;
    @Bind(R.id.ctnumber) RelativeLayout ctnumber;
    @Bind(R.id.ctinfo) LinearLayout ctinfo;
    private String phoneNumber = "";
    private String pwd = "";
    private String path = "";
    private String name = "";
    private String zhunjia = "";
    private String carnumber = "";
    private String lng = "";
    private String lat = "";
    private String type = "1";
    @OnClick(R.id.rci_image)
    public void rci_image() {
        // Single selection with a camera option; the picked image is cropped at a 1:1 ratio to 500
        // by 500 pixels, and its path comes back through onActivityResult.
        ImageConfig imageConfig
                = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.colorPrimary))
                .titleBgColor(getResources().getColor(R.color.colorPrimary))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .crop(1, 1, 500, 500)
                .singleSelect()
                .showCamera()
                .filePath("/ImageSelector/Pictures")
                .build();

        ImageSelector.open(this,imageConfig);
    }
    @OnClick(R.id.rci_chuzuche)
    public void rci_chuzuche() {
        // Moves on without validating the form or passing any collected value.
        startActivity(RegisterNUploadActivity.class);
    }
    @OnClick(R.id.rci_wangyueche)
    public void rci_wangyueche() {
        // Required inputs are checked in turn, and the first empty one shows its own toast and
        // stops the method. For example, a filled name with a blank car number shows only the car
        // number message. Company is not checked and may be sent empty.
        if(rci_name.getText().toString().trim().equals("")){
            toast("姓名不能为空");
            return;
        }
        if(rci_carnumber.getText().toString().trim().equals("")){
            toast("车牌号不能为空");
            return;
        }
        if(rci_zhunjia.getText().toString().trim().equals("")){
            toast("准架证不能为空");
            return;
        }
        // path stays an empty string until onActivityResult stores a picture, so this fails until
        // the user has picked one.
        if(path.toString().trim().equals("")){
            toast("用户头像不能为空");
            return;
        }
        if(rci_cartype.getText().toString().trim().equals("")){
            toast("车型不能为空");
            return;
        }
        // Kept in fields because success reads them afterwards to build the next screen's bundle.
        name = rci_name.getText().toString().trim();
        carnumber = rci_carnumber.getText().toString().trim();
        zhunjia = rci_zhunjia.getText().toString().trim();
        Map map = new HashMap<String,Object>();
        map.put("mobile",phoneNumber);
        map.put("lng",lng);
        map.put("lat",lat);
        map.put("realname",name);
        map.put("carnumber",carnumber);
        map.put("jiashihao",zhunjia);
        map.put("password",pwd);
        map.put("type",2);
        map.put("areaname","所属地区");
        map.put("company",rci_company.getText().toString().trim());
        map.put("brand",rci_cartype.getText().toString());
        // The map goes to JSON, is AES-encrypted and has whitespace removed by replaceBlank before
        // the presenter gets it. If encryption throws, nothing is sent and no message appears.
        String json = StringUtil.toJson(map);
        try {
            String result  = AESCrypt.getInstance().encrypt(json);
            result = StringUtil.replaceBlank(result);
             presenter.RegisterDriver(result);
        } catch (Exception e) {
        }
    }
    @Override
    protected CharSequence provideTitle() {
        return "基本信息";
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 1002 and non-null data is handled. The first
        // entry of select_result is used because the picker runs in single-select mode.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            List<String> path = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(path.get(0));
            // The local list named path shadows the field, so this.path is required to store the
            // file for the avatar check and for success.
            this.path = path.get(0);
            Glide.with(this).load(path.get(0)).centerCrop().crossFade().placeholder(R.drawable.userimg).into(rci_image);

        }
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register_c_info;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Type 2 takes the phone number from the stored user with fixed coordinates, and any other
        // type reads four keys from the bundle. If the lookup or comparison throws, for instance
        // because getString returns null when no type key exists, the catch reads those same four
        // keys.
        try{
            String type = getIntent().getBundleExtra("data").getString("type");
            if(type.equals("2")){
                    lat = "0.0";
                    lng = "0.0";
                    pwd = "修改信息";
                    this.type = "2";
                    UserUtil userUtil = new UserUtil(getContext());
                    phoneNumber = userUtil.getUser().mobile;
            }else{
                phoneNumber = getIntent().getBundleExtra("data").getString("phoneNumber");
                pwd = getIntent().getBundleExtra("data").getString("pwd");
                lat = getIntent().getBundleExtra("data").getString("lat");
                lng = getIntent().getBundleExtra("data").getString("lng");
            }

        }catch (Exception e){
            phoneNumber = getIntent().getBundleExtra("data").getString("phoneNumber");
            pwd = getIntent().getBundleExtra("data").getString("pwd");
            lat = getIntent().getBundleExtra("data").getString("lat");
            lng = getIntent().getBundleExtra("data").getString("lng");
        }
    }
    @Override
    public RegisterCInfoPresenter createPresenter() {
        return new RegisterCInfoPresenter();
    }

    @Override
    public void success() {
        // Depends on rci_wangyueche having set name, carnumber and zhunjia before the submission;
        // path comes from onActivityResult.
        toast("信息资料提交成功，请继续完成下一步");
        ActivityUtil.addActivity(this);
        startActivity(RegisterCUploadActivity.class,new Bun().putString("phoneNumber",phoneNumber).putString("pwd",pwd).putString("path",path)
        .putString("name",name).putString("carnumber",carnumber).putString("zhunjia",zhunjia).ok());
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }

    @Override
    public void exception() {

    }

}
