/*
 * Binds MainActivity's view fields to views in the layout and connects three clickable views to
 * its onClick. bind finds each id with findRequiredView, casts the view into the target field and,
 * for the clickable ones, keeps the view in an InnerUnbinder field and sets a
 * DebouncingOnClickListener that calls target.onClick. The returned unbinder later nulls the same
 * fields and clears those listeners, and it can do so only once.
 */
package com.example.sy.faceword.mian;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.sy.faceword.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is not in the source. The description string names the
    // field in that error message.
    view = finder.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'");
    target.tvToolbar = finder.castView(view, R.id.tv_toolbar, "field 'tvToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = finder.castView(view, R.id.framelayout, "field 'framelayout'");
    view = finder.findRequiredView(source, R.id.main_bottom_btn1, "field 'mainBottomBtn1' and method 'onClick'");
    target.mainBottomBtn1 = finder.castView(view, R.id.main_bottom_btn1, "field 'mainBottomBtn1'");
    // The view is kept in the unbinder because unbind nulls mainBottomBtn1 but still has to reach
    // this view to clear its listener.
    unbinder.view2131492974 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after another
    // bound click, before the main thread processes its next posted task, so rapid taps do not
    // call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_bottom_btn2, "field 'mainBottomBtn2' and method 'onClick'");
    target.mainBottomBtn2 = finder.castView(view, R.id.main_bottom_btn2, "field 'mainBottomBtn2'");
    unbinder.view2131492975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_bottom, "field 'mainBottom'");
    target.mainBottom = finder.castView(view, R.id.main_bottom, "field 'mainBottom'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.img_question, "field 'imgQuestion' and method 'onClick'");
    target.imgQuestion = finder.castView(view, R.id.img_question, "field 'imgQuestion'");
    unbinder.view2131492971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller holds this unbinder and calls unbind when the views should be released.
    return unbinder;
  }

  /**
   * A subclass can override this to return its own InnerUnbinder subtype with more fields to
   * clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    View view2131492974;

    View view2131492975;

    View view2131492971;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call reaches this check with target already null and throws, instead of
      // touching views that have already been released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // target is cleared only after the fields are released, so the null check above detects
      // repeated calls.
      target = null;
    }

    /**
     * Listeners are cleared through the stored views rather than the target fields, since those
     * fields are set to null here.
     */
    protected void unbind(T target) {
      target.tvToolbar = null;
      target.toolbar = null;
      target.framelayout = null;
      view2131492974.setOnClickListener(null);
      target.mainBottomBtn1 = null;
      view2131492975.setOnClickListener(null);
      target.mainBottomBtn2 = null;
      target.mainBottom = null;
      target.container = null;
      view2131492971.setOnClickListener(null);
      target.imgQuestion = null;
    }
  }
}
