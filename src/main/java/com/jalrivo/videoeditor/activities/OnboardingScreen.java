/*
 * Runs the first-run tour, in which a ViewPager inflates one of three page layouts per position.
 * Each page change redraws the dot row and swaps Next for Get started on the last page. Get
 * started opens home and finishes this screen, so Back does not return to it.
 */
package com.jalrivo.videoeditor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalrivo.videoeditor.R;
import com.jalrivo.videoeditor.databinding.ActivityOnboardingScreenBinding;

/**
 * The first-run pages shown after the splash: a ViewPager of three pages with a dot for each.
 * Next moves to the following page; on the last page Get started opens the home screen.
 */
public class OnboardingScreen extends AppCompatActivity {
    /**
     * Page order; its length sets the page count, the number of dots and which index counts as
     * last.
     */
    private static final int[] PAGES = {R.layout.first_onboarding_screen, R.layout.second_onboarding_screen,
            R.layout.third_onboarding_screen};

    private ActivityOnboardingScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityOnboardingScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Pages are plain views: each inflated view is both the page and its key, so
        // isViewFromObject only compares them, and destroyItem removes that same view.
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inflated without attaching and then added, because a PagerAdapter must add the
                // page to the container itself in instantiateItem.
                View page = LayoutInflater.from(OnboardingScreen.this).inflate(PAGES[position], container, false);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // Next is hidden on the last page, so it never asks for a page past the end.
        binding.btnNext.setOnClickListener(v -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1));
        binding.btnGetStarted.setOnClickListener(v -> {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        });
        // Setting the adapter does not call onPageSelected for the first page, so its dots and
        // buttons are set here.
        showPage(0);
    }

    /** Marks the page's dot and shows Next, or Get started on the last page. */
    private void showPage(int position) {
        // The dots are rebuilt on every page change: showing page 1 of three adds three dots with
        // only the middle one in the accent colour.
        binding.layoutDots.removeAllViews();
        for (int i = 0; i < PAGES.length; i++) {
            TextView dot = new TextView(this);
            dot.setText(Html.fromHtml("&#8226;", Html.FROM_HTML_MODE_LEGACY));
            dot.setTextSize(35);
            dot.setTextColor(ContextCompat.getColor(this, i == position ? R.color.colorAccent : R.color.light_gray));
            binding.layoutDots.addView(dot);
        }
        boolean last = position == PAGES.length - 1;
        binding.btnNext.setVisibility(last ? View.GONE : View.VISIBLE);
        binding.btnGetStarted.setVisibility(last ? View.VISIBLE : View.GONE);
    }
}
