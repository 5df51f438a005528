/*
 * Shows a two-page knowledge screen: a ViewPager holding two KnowledgeFragment pages, kept in step
 * with a two-button segmented control. newInstance stores a type string in the arguments, and
 * onCreateView reads it back after binding the views. onCreateView then sets the adapter and wires
 * one listener from buttons to pages and one from pages to buttons. Only after that does it use
 * the type to choose the page that opens first.
 */
package pelravex.com.huanzhe.tabs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xyjtech.xjlgb.R;

import info.hoang8f.android.segmented.SegmentedGroup;

import pelravex.com.huanzhe.base.MyBaseFragment;

public class KnowledgesFragment extends MyBaseFragment {
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;

    @BindView(R.id.segmented2)
    SegmentedGroup group;
    @BindView(R.id.button21)
    RadioButton button21;
    @BindView(R.id.button22)
    RadioButton button22;

    private String type;

    View view=null;
    Myadapter mAdapter=null;

    /**
     * The value is stored under the key "type". onCreateView calls equals on it, so it must be
     * non-null.
     */
    public static KnowledgesFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        KnowledgesFragment fragment = new KnowledgesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_knowledges,container,false);
        ButterKnife.bind(this,view);

        // Tapping the left layout closes the whole host activity, not just this fragment.
        leftLayout.setOnClickListener(v->getActivity().finish());

        type = getArguments().getString("type");

        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        mAdapter=new Myadapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);


         // Maps buttons to pages: button21 selects page 0, and any other checked id selects page
         // 1.
         group.setOnCheckedChangeListener((group, checkedId) -> {
             if (checkedId == R.id.button21) {
                 viewPager.setCurrentItem(0);
             } else {
                 viewPager.setCurrentItem(1);
             }
         });
         // Reverse mapping: swiping to page 0 checks button21, and any other page checks button22,
         // so both controls show the same page whichever one the user touches.
         viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
             @Override
             public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

             }

             @Override
             public void onPageSelected(int position) {
                 if (position == 0) {
                     group.check(R.id.button21);
                 } else {
                     group.check(R.id.button22);
                 }
             }

             @Override
             public void onPageScrollStateChanged(int state) {

             }
         });
         // Clicking button22 checks it, and the group listener above then moves the pager to page
         // 1. This only works because both listeners are already set. Any type other than "1"
         // leaves page 0 showing.
         if (type.equals("1")){
             button22.performClick();
         }

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Supplies exactly two pages. FragmentPagerAdapter calls getItem only for a page that the
     * fragment manager does not already hold.
     */
    class Myadapter extends FragmentPagerAdapter{
        public Myadapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // With a count of 2, the page argument always equals the position: 0 maps to 0 and 1
            // maps to 1.
            return KnowledgeFragment.newInstance(position==0?0:1);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
