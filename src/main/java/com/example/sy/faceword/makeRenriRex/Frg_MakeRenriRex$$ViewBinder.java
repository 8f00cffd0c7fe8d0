/*
 * Connects a Frg_MakeRenriRex to its inflated layout through ButterKnife: bind looks up each view
 * by resource id, casts it to the field's type and stores it in the target's field. The copy, make
 * and collect buttons also get a debouncing click listener that forwards to the target's onClick,
 * and their views are kept in the returned unbinder. Calling unbind on that unbinder later
 * detaches those listeners and sets every field that bind filled back to null. Lookups fail,
 * rather than leave a field null, when an id is missing from the layout or the view has another
 * type.
 */
package com.example.sy.faceword.makeRenriRex;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.sy.faceword.CircleButton;
import com.example.sy.faceword.R;

@SuppressWarnings("unchecked")
public class Frg_MakeRenriRex$$ViewBinder<T extends Frg_MakeRenriRex> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {

        // The unbinder is created first so each button view can be recorded in it as soon as that
        // view is bound.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // The description string only appears in the error raised when the id cannot be found or
        // cast.
        view = finder.findRequiredView(source, R.id.tv_renrirex, "field 'tvRenrirex'");
        target.tvRenrirex = (TextView) finder.castView(view, R.id.tv_renrirex, "field 'tvRenrirex'");
        view = finder.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onClick'");
        target.btnCopy = (CircleButton) finder.castView(view, R.id.btn_copy, "field 'btnCopy'");
        // Kept in the unbinder because unbind needs the view itself to clear its listener, apart
        // from the target's field.
        unbinder.btnCopyView = view;
        // All three buttons go to the same target onClick, which picks the action from the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_make, "field 'btnMake' and method 'onClick'");
        target.btnMake = (CircleButton) finder.castView(view, R.id.btn_make, "field 'btnMake'");
        unbinder.btnMakeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onClick'");
        target.btnCollect = (CircleButton) finder.castView(view, R.id.btn_collect, "field 'btnCollect'");
        unbinder.btnCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_select, "field 'rlSelect'");
        target.rlSelect = (LinearLayout) finder.castView(view, R.id.rl_select, "field 'rlSelect'");
        view = finder.findRequiredView(source, R.id.rootview_l_action, "field 'rootviewLAction'");
        target.rootviewLAction = (RelativeLayout) finder.castView(view, R.id.rootview_l_action, "field 'rootviewLAction'");
        view = finder.findRequiredView(source, R.id.rootview_l_face, "field 'rootviewLFace'");
        target.rootviewLFace = (RelativeLayout) finder.castView(view, R.id.rootview_l_face, "field 'rootviewLFace'");
        view = finder.findRequiredView(source, R.id.rootview_l_expression, "field 'rootviewLExpression'");
        target.rootviewLExpression = (RelativeLayout) finder.castView(view, R.id.rootview_l_expression, "field 'rootviewLExpression'");
        view = finder.findRequiredView(source, R.id.rootview_l_eye, "field 'rootviewLEye'");
        target.rootviewLEye = (RelativeLayout) finder.castView(view, R.id.rootview_l_eye, "field 'rootviewLEye'");
        view = finder.findRequiredView(source, R.id.rootview_mouth, "field 'rootviewMouth'");
        target.rootviewMouth = (RelativeLayout) finder.castView(view, R.id.rootview_mouth, "field 'rootviewMouth'");
        view = finder.findRequiredView(source, R.id.rootview_r_eye, "field 'rootviewREye'");
        target.rootviewREye = (RelativeLayout) finder.castView(view, R.id.rootview_r_eye, "field 'rootviewREye'");
        view = finder.findRequiredView(source, R.id.rootview_r_expression, "field 'rootviewRExpression'");
        target.rootviewRExpression = (RelativeLayout) finder.castView(view, R.id.rootview_r_expression, "field 'rootviewRExpression'");
        view = finder.findRequiredView(source, R.id.rootview_r_face, "field 'rootviewRFace'");
        target.rootviewRFace = (RelativeLayout) finder.castView(view, R.id.rootview_r_face, "field 'rootviewRFace'");
        view = finder.findRequiredView(source, R.id.rootview_r_action, "field 'rootviewRAction'");
        target.rootviewRAction = (RelativeLayout) finder.castView(view, R.id.rootview_r_action, "field 'rootviewRAction'");
        return unbinder;
    }

    /**
     * A separate method so that a subclass binder can supply its own unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the three button views from bind until unbind.
     */
    protected static class InnerUnbinder<T extends Frg_MakeRenriRex> implements Unbinder {
        private T target;

        View btnCopyView;
        View btnMakeView;
        View btnCollectView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks an unbind that already ran, so a second call fails instead of
            // working on cleared fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference means the unbinder no longer keeps the fragment reachable.
            target = null;
        }

        /**
         * Each listener is cleared before its matching field; the order of the other field resets
         * does not matter.
         */
        protected void unbind(T target) {
            target.tvRenrirex = null;

            // Removing the listener cuts the path from the button back to the target through the
            // anonymous listener.
            btnCopyView.setOnClickListener(null);
            target.btnCopy = null;

            btnMakeView.setOnClickListener(null);
            target.btnMake = null;

            btnCollectView.setOnClickListener(null);
            target.btnCollect = null;

            target.rlSelect = null;
            target.rootviewLAction = null;
            target.rootviewLFace = null;
            target.rootviewLExpression = null;
            target.rootviewLEye = null;
            target.rootviewMouth = null;
            target.rootviewREye = null;
            target.rootviewRExpression = null;
            target.rootviewRFace = null;
            target.rootviewRAction = null;
        }
    }
}
