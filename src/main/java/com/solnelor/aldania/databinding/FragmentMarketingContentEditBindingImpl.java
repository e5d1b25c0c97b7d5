/*
 * Keeps the content editor's text field and two labels in sync with the edit view model and sends
 * clicks to the fragment. Setters and live data changes only set dirty bits under the instance
 * lock and request a rebind. executeBindings takes the bits, re-registers and reads the live data
 * that changed, and writes the text. A full pass also attaches the listeners, the text watcher and
 * the header subtitle. Typing flows back through the inverse listener into the view model's
 * content, which then marks the edit text dirty again.
 */
package com.solnelor.aldania.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.DataBindingComponent;

import com.solnelor.aldania.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solnelor.aldania.ui.marketing.content.MarketingContentEditFragment;





public class FragmentMarketingContentEditBindingImpl extends FragmentMarketingContentEditBinding implements com.solnelor.aldania.generated.callback.OnClickListener.Listener {
  /**
   * Fifteen slots; the layout_header include inside the root (index 0) goes to slot 8.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);

  /**
   * Slots 9 to 14 are found by id; slots 1 to 7 come from binding tags, which the constructor
   * clears.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  // Writes the edited text back into the view model
  public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the text at the time of the change; if the view model or its content is null, the
      // edit is dropped.
      String text = TextViewBindingAdapter.getTextString(FragmentMarketingContentEditBindingImpl.this.editText);
      MarketingContentEditFragment.EditViewModel viewModel = FragmentMarketingContentEditBindingImpl.this.viewModel;
      if (viewModel != null) {
        MutableLiveData<String> editTextData = viewModel.getContent();
        if (editTextData != null) {
          editTextData.setValue(text);
        }
      }
    }
  };

  // Dirty bits: 0x1 header, 0x2 edit text, 0x4 first label, 0x8 second label, 0x10 view model, 0x20 fragment, 0x40 all
  public long mDirtyFlags = -1L;

  /**
   * Holds slot 0, the root view.
   */
  public final RelativeLayout mboundView5;

  /**
   * Each listener holds the source id given to it in the constructor; that id, not the field name,
   * picks the fragment method.
   */
  public final View.OnClickListener backClickListener;

  public final View.OnClickListener clearClickListener;

  public final View.OnClickListener saveClickListener;

  public final View.OnClickListener submitClickListener;

  public final View.OnClickListener cancelClickListener;

  static {
    INCLUDES.setIncludes(0, new String[] {"layout_header"}, new int[] {8}, new int[] {R.layout.layout_header});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.editor, 9);
    VIEWS_WITH_IDS.put(R.id.top_line_view, 10);
    VIEWS_WITH_IDS.put(R.id.middle_line_view, 11);
    VIEWS_WITH_IDS.put(R.id.label_text, 12);
    VIEWS_WITH_IDS.put(R.id.bottom_line_view, 13);
    VIEWS_WITH_IDS.put(R.id.summary_text, 14);
  }

  public FragmentMarketingContentEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
  }

  /**
   * Marks the header dirty only for fieldId 0; the change is reported as handled only then.
   */
  private boolean onChangeHeader(LayoutHeaderBinding header, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeEditText(MutableLiveData<String> editText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header, 1 the content, 2 the suggestion and 3 the platform live data,
    // matching the slots passed to updateLiveDataRegistration; other ids are ignored.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3) {
            return false;
          }
          return onChangeSecondLabel((MutableLiveData) object, fieldId);
        }
        return onChangeFirstLabel((MutableLiveData) object, fieldId);
      }
      return onChangeEditText((MutableLiveData) object, fieldId);
    }
    return onChangeHeader((LayoutHeaderBinding) object, fieldId);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    header.setLifecycleOwner(owner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 7 is the view model and 6 the fragment; other ids return false.
    if (7 == variableId) {
      setViewModel((MarketingContentEditFragment.EditViewModel) variable);
      return true;
    }
    if (6 == variableId) {
      setFragment((MarketingContentEditFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFragment(MarketingContentEditFragment fragment) {
    this.fragment = fragment;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setViewModel(MarketingContentEditFragment.EditViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  public final boolean onChangeSecondLabel(MutableLiveData<String> secondLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 8L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeFirstLabel(MutableLiveData<String> firstLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int type, View view) {
    // Source ids 1 and 2 both call onClickRegenerate, 3 calls onClickSave, 4 navigateBack and 5
    // copyContent; other ids and a null fragment do nothing.
    if (type != 1) {
      if (type != 2) {
        if (type != 3) {
          if (type != 4) {
            if (type != 5) {
              return;
            }
            MarketingContentEditFragment fragment = this.fragment;
            if (fragment != null) {
              fragment.copyContent();
            }
            return;
          }
          MarketingContentEditFragment fragment = this.fragment;
          if (fragment != null) {
            fragment.navigateBack();
          }
          return;
        }
        MarketingContentEditFragment fragment = this.fragment;
        if (fragment != null) {
          fragment.onClickSave();
        }
        return;
      }
      MarketingContentEditFragment fragment = this.fragment;
      if (fragment != null) {
        fragment.onClickRegenerate();
      }
      return;
    }
    MarketingContentEditFragment fragment = this.fragment;
    if (fragment != null) {
      fragment.onClickRegenerate();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Takes and clears the flags under the lock, so changes during this pass are kept for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    MarketingContentEditFragment.EditViewModel viewModel = this.viewModel;
    String editTextValue;
    String firstLabelValue;
    String secondLabelValue;
    // 0x5e covers full pass, view model and the three live data bits. For example, a suggestion
    // change sets 0x4: 0x52 fails, so the content is not read; 0x54 passes, so only the suggestion
    // is read and set on regenerate.
    if ((0x5eL & dirtyFlags) != 0L) {
      if ((dirtyFlags & 0x52L) != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getContent();
        } else {
          liveData = null;
        }
        // Moves observation in slot 1 to the current content live data, or drops it when there is
        // none.
        updateLiveDataRegistration(1, liveData);
        if (liveData != null) {
          editTextValue = (String) liveData.getValue();
        } else {
          editTextValue = null;
        }
      } else {
        editTextValue = null;
      }
      if ((dirtyFlags & 0x54L) != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getSuggestion();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(2, liveData);
        if (liveData != null) {
          firstLabelValue = (String) liveData.getValue();
        } else {
          firstLabelValue = null;
        }
      } else {
        firstLabelValue = null;
      }
      if ((dirtyFlags & 0x58L) != 0L) {
        LiveData liveData;
        if (viewModel != null) {
          liveData = viewModel.getPlatform();
        } else {
          liveData = null;
        }
        updateLiveDataRegistration(3, liveData);
        if (liveData != null) {
          secondLabelValue = (String) liveData.getValue();
        } else {
          secondLabelValue = null;
        }
      } else {
        secondLabelValue = null;
      }
    } else {
      secondLabelValue = null;
      editTextValue = null;
      firstLabelValue = null;
    }
    // On a full pass, back gets id 4, copy id 3, the header's left button id 5, clearIcon id 2 and
    // regenerateBtn id 1.
    if ((0x40L & dirtyFlags) != 0L) {
      back.setOnClickListener(backClickListener);
      copy.setOnClickListener(submitClickListener);
      // Installed once; typing then sets content, which sets 0x2 and reaches the setText call
      // below.
      TextViewBindingAdapter.setTextWatcher(editText, null, null, null, editTextandroidTextAttrChanged);
      header.setLeftClickListener(saveClickListener);
      header.setSubtitleText("文案编辑");
      clearIcon.setOnClickListener(clearClickListener);
      regenerateBtn.setOnClickListener(cancelClickListener);
    }
    if ((dirtyFlags & 0x52L) != 0L) {
      // The adapter's setText skips the update when the text is already equal, which stops the
      // typing loop from rewriting the field.
      TextViewBindingAdapter.setText(editText, editTextValue);
    }
    if ((dirtyFlags & 0x54L) != 0L) {
      TextViewBindingAdapter.setText(regenerate, firstLabelValue);
    }
    if ((dirtyFlags & 0x58L) != 0L) {
      TextViewBindingAdapter.setText(tips, secondLabelValue);
    }
    // Always runs the header's pending bindings after this binding's own.
    ViewDataBinding.executeBindingsOn(header);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 64 is 0x40, the full-pass bit, which every mask in executeBindings includes.
      mDirtyFlags = 64L;
    }
    header.invalidateAll();
    requestRebind();
  }

  public FragmentMarketingContentEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields are observed; the casts follow the slot numbers for each view.
    super(bindingComponent, root, 4, (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6],
        (AppCompatEditText) bindings[1], (LayoutHeaderBinding) bindings[8], (ImageFilterView) bindings[9],
        (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[14],
        (View) bindings[10], (View) bindings[11], (View) bindings[13]);
    // Clears the binding tags on the views found by tag, leaving the header to the contained
    // binding.
    back.setTag(null);
    copy.setTag(null);
    editText.setTag(null);
    setContainedBinding(header);
    clearIcon.setTag(null);
    mboundView5 = (RelativeLayout) bindings[0];
    mboundView5.setTag(null);
    regenerateBtn.setTag(null);
    regenerate.setTag(null);
    tips.setTag(null);
    // Links the root view back to this binding.
    setRootTag(root);
    backClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 4);
    clearClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 2);
    saveClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 5);
    submitClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 3);
    cancelClickListener = new com.solnelor.aldania.generated.callback.OnClickListener(this, 1);
    // Schedules the first full pass.
    invalidateAll();
  }
}
