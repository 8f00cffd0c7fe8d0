/*
 * Wires the fragment's recylerCollection field to the RecyclerView with id recyler_collection
 * inside the given source view. It returns an unbinder that sets that field back to null. bind
 * must run before the fragment uses the field.
 */
package com.example.sy.faceword.collectionRenriRex;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.sy.faceword.R;

public class Frg_CollectionRenriRex$$ViewBinder<T extends Frg_CollectionRenriRex> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recyler_collection, "field 'recylerCollection'");
    target.recylerCollection = finder.castView(view, R.id.recyler_collection, "field 'recylerCollection'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends Frg_CollectionRenriRex> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes a second unbind call throw instead of clearing the bindings twice.
      target = null;
    }

    protected void unbind(T target) {
      target.recylerCollection = null;
    }
  }
}
