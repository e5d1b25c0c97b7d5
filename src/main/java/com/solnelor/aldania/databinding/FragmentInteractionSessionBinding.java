/*
 * Declares the typed view holder for the fragment_interaction_session layout. It exposes the
 * included common header as its own binding and the message RecyclerView, keeps the bindable
 * fragment variable, and offers static factories that inflate or bind that layout. Each factory
 * without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(), which passes the layout id to ViewDataBinding. A concrete
 * subclass implements setV and the actual binding work.
 */
package com.solnelor.aldania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnelor.aldania.R;
import com.solnelor.aldania.ui.mine.interaction.InteractionSessionFragment;

public abstract class FragmentInteractionSessionBinding extends ViewDataBinding {
  /**
   * Held as the header's binding, not a plain View, so the header's variables and pending bindings
   * can be driven from this binding.
   */
  @NonNull
  public final LayoutCommonHeaderBinding header;

  @NonNull
  public final RecyclerView rvSessionMessages;

  /**
   * Set only through setV; getV returns null until a fragment has been set.
   */
  @Bindable
  protected InteractionSessionFragment mV;

  /**
   * The subclass must pass the header and RecyclerView in this order, taken from its mapped view
   * slots.
   */
  protected FragmentInteractionSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonHeaderBinding header, RecyclerView rvSessionMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvSessionMessages = rvSessionMessages;
  }

  public abstract void setV(@Nullable InteractionSessionFragment V);

  @Nullable
  public InteractionSessionFragment getV() {
    return mV;
  }

  @NonNull
  public static FragmentInteractionSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractionSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInteractionSessionBinding>inflateInternal(inflater, R.layout.fragment_interaction_session, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInteractionSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractionSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view has no parent and no parent
    // layout parameters.
    return ViewDataBinding.<FragmentInteractionSessionBinding>inflateInternal(inflater, R.layout.fragment_interaction_session, null, false, component);
  }

  public static FragmentInteractionSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteractionSessionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view under the fragment_interaction_session layout id and
    // casts it to this type.
    return (FragmentInteractionSessionBinding)bind(component, view, R.layout.fragment_interaction_session);
  }
}
