/*
 * Shows a menu screen of seven image tiles, each opening a different assessment screen when
 * tapped. After binding views, onCreate sizes the tiles from the display width so that two fit
 * side by side with a fixed aspect ratio. It gives three tiles a left margin, sets each tile's
 * image and attaches its click handler. The title bar's left area closes the screen.
 */
package pelravex.com.huanzhe.modulepinggu;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.xyjtech.xjlgb.R;

import pelravex.com.huanzhe.base.MyBaseActivity;
import pelravex.com.huanzhe.moduleasthma.AsthmaDaily;
import pelravex.com.huanzhe.moduleasthma.AsthmaTest;
import pelravex.com.huanzhe.moduleasthma.SleepTest;
import pelravex.com.huanzhe.modulehome.TestStep1ActivityMy;
import pelravex.com.huanzhe.moudlecopd.SixWalk;
import pelravex.com.huanzhe.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.huanzhe.util.Densityutil;

public class HealthPinggu extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.img_pinggu_6fenzhong)
    ImageView img6fenzhong;
    @BindView(R.id.img_pinggu_bmi)
    ImageView imgbmi;
    @BindView(R.id.img_pinggu_manzufei)
    ImageView imgmanzu;
    @BindView(R.id.img_pinggu_xinzang)
    ImageView imgxinzang;
    @BindView(R.id.img_pinggu_shuimian)
    ImageView imgshuimian;
    @BindView(R.id.img_pinggu_xiaochuanrizhi)
    ImageView imgxiaochuanrizhi;
    @BindView(R.id.img_pinggu_xiaochuan)
    ImageView imgxiaochuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, since binding looks the ids up in the
        // window's content; titleBar and the image fields stay null until bind returns.
        setContentView(R.layout.activity_health_pinggu);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This is the full display width in pixels, not the width of this screen's layout.
        Display display = getWindowManager().getDefaultDisplay();
        int w = display.getWidth();

        // Each tile gets half of the width left after 48 dp, and the height keeps the 474:315
        // proportion. Example: w = 1080 with dip2px giving 144 for 48 yields imgw = 468 and imgh =
        // (int)(468 / 474 * 315) = 311. The double cast stops the division from truncating to 0
        // when imgw is below 474.
        int imgw = (w- Densityutil.dip2px(HealthPinggu.this,48))/2;
        int imgh = (int)((double) imgw / 474 * 315);
        LogUtil.e("imgw","w="+imgw);
        LogUtil.e("imgh","h="+imgh);
        // lltp is one LayoutParams object shared by four tiles, so changing it later affects all
        // of them. lltp2 differs only by a 16 dp left margin; two tiles plus that margin use w
        // minus about 32 dp.
        LinearLayout.LayoutParams lltp = new LinearLayout.LayoutParams(imgw,imgh);
        LinearLayout.LayoutParams lltp2 = new LinearLayout.LayoutParams(imgw,imgh);
        lltp2.setMargins(Densityutil.dip2px(HealthPinggu.this,16),0,0,0);
        imgbmi.setLayoutParams(lltp);
        imgbmi.setImageResource(R.mipmap.img1);
        imgbmi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HealthPinggu.this,BmiActivity.class));
            }
        });
        imgmanzu.setLayoutParams(lltp);
        imgmanzu.setImageResource(R.mipmap.img1);
        imgmanzu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HealthPinggu.this,TestStep1ActivityMy.class));
            }
        });
        imgshuimian.setLayoutParams(lltp);
        imgshuimian.setImageResource(R.mipmap.img1);
        imgshuimian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SleepTest and AsthmaTest are opened through their own Launch methods, passing 0,
                // rather than with a plain Intent.
                SleepTest.Launch(HealthPinggu.this,0);
            }
        });
        img6fenzhong.setLayoutParams(lltp);
        img6fenzhong.setImageResource(R.mipmap.img1);
        img6fenzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HealthPinggu.this,SixWalk.class));
            }
        });
        imgxinzang.setLayoutParams(lltp2);
        // The heart tile is the only one given img2. It leads to HeartTestEntry, which in turn
        // opens the questionnaire.
        imgxinzang.setImageResource(R.mipmap.img2);
        imgxinzang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HealthPinggu.this,HeartTestEntry.class));
            }
        });
        imgxiaochuan.setLayoutParams(lltp2);
        imgxiaochuan.setImageResource(R.mipmap.img1);
        imgxiaochuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AsthmaTest.Launch(HealthPinggu.this,0);
            }
        });
        imgxiaochuanrizhi.setLayoutParams(lltp2);
        imgxiaochuanrizhi.setImageResource(R.mipmap.img1);
        imgxiaochuanrizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HealthPinggu.this,AsthmaDaily.class));
            }
        });
    }
}
