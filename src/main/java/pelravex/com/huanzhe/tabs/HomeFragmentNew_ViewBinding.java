/*
 * Binds HomeFragmentNew's view fields to views found by ID under a given root. It also attaches to
 * each clickable view a listener that calls the matching method on the fragment. Each clickable
 * view is kept in its own field so that unbind can later detach its listener; unbind also nulls
 * every bound field and can succeed only once. Each lookup is required: if an ID is missing or its
 * view has another type, it throws IllegalStateException with the field or method description in
 * the message. Every listener is a ButterKnife DebouncingOnClickListener.
 */
package pelravex.com.huanzhe.tabs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.xyjtech.xjlgb.R;

public class HomeFragmentNew_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared in unbind; null means the bindings are already gone.
     */
    private HomeFragmentNew target;

    /**
     * These view fields exist only so unbind can remove the listeners. Each anonymous listener
     * captures target, so while a listener stays attached, the view keeps the fragment reachable.
     */
    private View viewLinLeastChat;
    private View viewLinYongyao;
    private View viewLinHealthJiance;
    private View viewTxClassNext;
    private View viewLinLastMer;
    private View viewImgDocMessage;
    private View viewTxJinriyongyao;
    private View viewRlFastPingu;
    private View viewRlMap;
    private View viewIvMall;
    private View viewLinMenu1;
    private View viewLinMenu2;
    private View viewLinMenu3;
    private View viewTxHealthGuanli;
    private View viewFamilyIn;
    private View viewIvJkzq;
    private View viewLeftLayout;
    private View viewIvDoctor;
    private View viewIvKnowledge;

    /**
     * source is the root view to search. The binding holds target from here until unbind.
     */
    @UiThread
    public HomeFragmentNew_ViewBinding(final HomeFragmentNew target, View source) {
        this.target = target;

        // Reused for each clickable view: found as a plain View, saved in its own field, then
        // given its listener.
        View view;
        // mDemoSlider is checked against SliderLayout, so any other view class at R.id.slider
        // throws here.
        target.mDemoSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mDemoSlider'", SliderLayout.class);
        target.txcontent = Utils.findRequiredViewAsType(source, R.id.tx_class_content, "field 'txcontent'", TextView.class);
        target.txtitle = Utils.findRequiredViewAsType(source, R.id.tx_class_title, "field 'txtitle'", TextView.class);
        target.account_name = Utils.findRequiredViewAsType(source, R.id.account_number, "field 'account_name'", TextView.class);
        target.txceliangdate = Utils.findRequiredViewAsType(source, R.id.tx_celiang_date, "field 'txceliangdate'", TextView.class);
        target.txceliangxiangmu = Utils.findRequiredViewAsType(source, R.id.tx_celiang_xiangmu, "field 'txceliangxiangmu'", TextView.class);
        target.txceliangjieguo = Utils.findRequiredViewAsType(source, R.id.tx_celiang_jieguo, "field 'txceliangjieguo'", TextView.class);
        target.txceliangzhi1 = Utils.findRequiredViewAsType(source, R.id.tx_celiang_zhi1, "field 'txceliangzhi1'", TextView.class);
        target.txceliangzhi2 = Utils.findRequiredViewAsType(source, R.id.tx_celiang_zhi2, "field 'txceliangzhi2'", TextView.class);
        target.imgmedhub = Utils.findRequiredViewAsType(source, R.id.img_testhub, "field 'imgmedhub'", ImageView.class);
        // lin_least_chat is both a bound field and a click target. It is looked up once as a View,
        // then cast to LinearLayout with castView, which throws if the view has another type.
        view = Utils.findRequiredView(source, R.id.lin_least_chat, "field 'linearLayoutchat' and method 'goDocMsg'");
        target.linearLayoutchat = Utils.castView(view, R.id.lin_least_chat, "field 'linearLayoutchat'", LinearLayout.class);
        viewLinLeastChat = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it by posting to the view. A second tap on any debounced view before that
        // post runs is therefore dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goDocMsg();
            }
        });
        // divchat is bound as a plain View, so no type check applies to it.
        target.divchat = Utils.findRequiredView(source, R.id.div_last_chat, "field 'divchat'");
        target.docava = Utils.findRequiredViewAsType(source, R.id.img_doc_avatar, "field 'docava'", ImageView.class);
        target.docnick = Utils.findRequiredViewAsType(source, R.id.tx_doc_nick, "field 'docnick'", TextView.class);
        target.doclevle = Utils.findRequiredViewAsType(source, R.id.tx_doc_level, "field 'doclevle'", TextView.class);
        target.dochos = Utils.findRequiredViewAsType(source, R.id.tx_doc_hos, "field 'dochos'", TextView.class);
        // Field names and IDs differ in places; for example, listView takes list_today_yao and
        // imgmedhub takes img_testhub. When editing the layout, follow the ID, not the field name.
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_today_yao, "field 'listView'", ListView.class);
        target.img_menu1 = Utils.findRequiredViewAsType(source, R.id.img_menu1, "field 'img_menu1'", ImageView.class);
        target.tx_menu1 = Utils.findRequiredViewAsType(source, R.id.tx_menu_name1, "field 'tx_menu1'", TextView.class);
        target.tx_des1 = Utils.findRequiredViewAsType(source, R.id.tx_menu_des1, "field 'tx_des1'", TextView.class);
        target.img_menu2 = Utils.findRequiredViewAsType(source, R.id.img_menu2, "field 'img_menu2'", ImageView.class);
        target.tx_menu2 = Utils.findRequiredViewAsType(source, R.id.tx_menu_name2, "field 'tx_menu2'", TextView.class);
        target.tx_des2 = Utils.findRequiredViewAsType(source, R.id.tx_menu_des2, "field 'tx_des2'", TextView.class);
        target.img_menu3 = Utils.findRequiredViewAsType(source, R.id.img_menu3, "field 'img_menu3'", ImageView.class);
        target.tx_menu3 = Utils.findRequiredViewAsType(source, R.id.tx_menu_name3, "field 'tx_menu3'", TextView.class);
        target.tx_des3 = Utils.findRequiredViewAsType(source, R.id.tx_menu_des3, "field 'tx_des3'", TextView.class);
        // From here on the views are only click targets. None is stored on target; each goes only
        // into the local field that unbind clears.
        view = Utils.findRequiredView(source, R.id.lin_yongyao, "method 'goyongyao'");
        viewLinYongyao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goyongyao();
            }
        });
        // Listeners are attached in this fixed order. If several IDs are missing, the first one in
        // this order is the one that throws.
        view = Utils.findRequiredView(source, R.id.lin_health_jiance, "method 'gohealth'");
        viewLinHealthJiance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gohealth();
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_class_next, "method 'next'");
        viewTxClassNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_last_mer, "method 'goHis'");
        viewLinLastMer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goHis();
            }
        });
        // img_doc_message calls goDocChat, while lin_least_chat above calls goDocMsg, so the two
        // views lead to different methods.
        view = Utils.findRequiredView(source, R.id.img_doc_message, "method 'goDocChat'");
        viewImgDocMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goDocChat();
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_jinriyongyao, "method 'yongyao'");
        viewTxJinriyongyao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yongyao();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fastPingu, "method 'gofast'");
        viewRlFastPingu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gofast();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_map, "method 'gomap'");
        viewRlMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gomap();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mall, "method 'goMall'");
        viewIvMall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goMall();
            }
        });
        // Each of the three menu rows gets its own listener and field, separate from the
        // img_menuN, tx_menu_nameN and tx_menu_desN views bound earlier.
        view = Utils.findRequiredView(source, R.id.lin_menu1, "method 'goMenu1'");
        viewLinMenu1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goMenu1();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_menu2, "method 'goMenu2'");
        viewLinMenu2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goMenu2();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_menu3, "method 'goMenu3'");
        viewLinMenu3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goMenu3();
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_health_guanli, "method 'menuguanli'");
        viewTxHealthGuanli = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menuguanli();
            }
        });
        view = Utils.findRequiredView(source, R.id.family_in, "method 'infamily'");
        viewFamilyIn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.infamily();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_jkzq, "method 'gojkzq'");
        viewIvJkzq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gojkzq();
            }
        });
        // left_layout has no field on the fragment; its only binding is this listener calling
        // finish on the target.
        view = Utils.findRequiredView(source, R.id.left_layout, "method 'finish'");
        viewLeftLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_doctor, "method 'goDoctor'");
        viewIvDoctor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goDoctor();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_knowledge, "method 'goKnowledge'");
        viewIvKnowledge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goKnowledge();
            }
        });
    }

    /**
     * Call at most once, after the constructor has finished. It drops the bound references and
     * sets each click listener to null, so the views no longer hold the fragment.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeFragmentNew target = this.target;
        // Clearing target before anything else makes a repeated call throw at once rather than
        // call setOnClickListener on saved view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fragment's references are dropped here; the views stay in their layout.
        target.mDemoSlider = null;
        target.txcontent = null;
        target.txtitle = null;
        target.account_name = null;
        target.txceliangdate = null;
        target.txceliangxiangmu = null;
        target.txceliangjieguo = null;
        target.txceliangzhi1 = null;
        target.txceliangzhi2 = null;
        target.imgmedhub = null;
        target.linearLayoutchat = null;
        target.divchat = null;
        target.docava = null;
        target.docnick = null;
        target.doclevle = null;
        target.dochos = null;
        target.listView = null;
        target.img_menu1 = null;
        target.tx_menu1 = null;
        target.tx_des1 = null;
        target.img_menu2 = null;
        target.tx_menu2 = null;
        target.tx_des2 = null;
        target.img_menu3 = null;
        target.tx_menu3 = null;
        target.tx_des3 = null;

        // Each saved view loses its listener and then its own reference, which releases both the
        // view and the target captured by the listener.
        viewLinLeastChat.setOnClickListener(null);
        viewLinLeastChat = null;
        viewLinYongyao.setOnClickListener(null);
        viewLinYongyao = null;
        viewLinHealthJiance.setOnClickListener(null);
        viewLinHealthJiance = null;
        viewTxClassNext.setOnClickListener(null);
        viewTxClassNext = null;
        viewLinLastMer.setOnClickListener(null);
        viewLinLastMer = null;
        viewImgDocMessage.setOnClickListener(null);
        viewImgDocMessage = null;
        viewTxJinriyongyao.setOnClickListener(null);
        viewTxJinriyongyao = null;
        viewRlFastPingu.setOnClickListener(null);
        viewRlFastPingu = null;
        viewRlMap.setOnClickListener(null);
        viewRlMap = null;
        viewIvMall.setOnClickListener(null);
        viewIvMall = null;
        viewLinMenu1.setOnClickListener(null);
        viewLinMenu1 = null;
        viewLinMenu2.setOnClickListener(null);
        viewLinMenu2 = null;
        viewLinMenu3.setOnClickListener(null);
        viewLinMenu3 = null;
        viewTxHealthGuanli.setOnClickListener(null);
        viewTxHealthGuanli = null;
        viewFamilyIn.setOnClickListener(null);
        viewFamilyIn = null;
        viewIvJkzq.setOnClickListener(null);
        viewIvJkzq = null;
        viewLeftLayout.setOnClickListener(null);
        viewLeftLayout = null;
        viewIvDoctor.setOnClickListener(null);
        viewIvDoctor = null;
        viewIvKnowledge.setOnClickListener(null);
        viewIvKnowledge = null;
    }
}
