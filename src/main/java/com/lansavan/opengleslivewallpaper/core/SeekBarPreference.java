/*
 * A settings row that edits one float with a slider and keeps it as a string in the private
 * "Settings" shared preferences, under the preference key. The constructor reads the range, an
 * optional narrower free range and the default from the app's own XML attributes. onCreateView
 * opens the preferences, restores any saved value and wires up the slider, the value label and the
 * reset label. Dragging only updates the label; releasing the thumb or tapping reset stores the
 * value through clampValue and persistValue, which need the preferences and slider that
 * onCreateView sets up.
 */
package com.lansavan.opengleslivewallpaper.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lansavan.heartslivewallpaperlite.R;

public class SeekBarPreference extends Preference implements SeekBar.OnSeekBarChangeListener {

    public static String namespace;
    public SharedPreferences preferences;
    public float defaultValue;
    public SeekBar seekBar;
    public float value;
    public float maxValue;
    public float minFreeValue;
    public float maxFreeValue;
    public boolean useFreeRange;
    public String resetWord;
    public float minValue;
    public TextView valueText;
    public TextView resetText;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.useFreeRange = true;
        namespace = "http://schemas.android.com/apk/res-auto";
        this.minValue = attrs.getAttributeFloatValue(namespace, "min", 0);
        this.maxValue = attrs.getAttributeFloatValue(namespace, "max", 99);
        // The free bounds default to one unit outside the slider bounds, e.g. min 0 and max 99
        // give -1 and 100, which leaves useFreeRange false.
        this.minFreeValue = attrs.getAttributeFloatValue(namespace, "minFree", this.minValue - 1);
        this.maxFreeValue = attrs.getAttributeFloatValue(namespace, "maxFree", this.maxValue + 1);
        // True only when a free bound lies inside the slider range; then releasing the slider
        // checks against the free bounds instead of min and max.
        this.useFreeRange = this.minFreeValue > this.minValue || this.maxFreeValue < this.maxValue;
        value = this.defaultValue = attrs.getAttributeFloatValue(namespace, "defaultValue", 0);
        attrs.getAttributeBooleanValue(namespace, "defaultMarker", false);
        this.resetWord = context.getString(R.string.reset_word);
    }

    // Checks the value against the slider range or the free range, clamping it if requested,
    // then updates the slider and saves the value. Returns whether the value was out of range.
    public final boolean clampValue(boolean clamp, boolean freeRange) {
        // freeRange is reused as the result: true means the value lay outside the chosen bounds,
        // whether or not it was clamped.
        if (freeRange) {
            if (this.value > this.maxFreeValue) {
                if (clamp) {
                    this.value = this.maxFreeValue;
                }
                freeRange = true;

            } else if (this.value < this.minFreeValue) {
                if (clamp) {
                    this.value = this.minFreeValue;
                }
                freeRange = true;

            } else {
                freeRange = false;
            }
            // Progress counts hundredths above minValue, e.g. min 0.5 and value 1.2 give 70.
            this.seekBar.setProgress((int) (100 * (this.value - this.minValue)));
            this.persistValue(this.value);
            this.notifyChanged();
            return freeRange;
        }
        if (this.value > this.maxValue) {
            if (clamp) {
                this.value = this.maxValue;
            }
            freeRange = true;
        } else if (this.value < this.minValue) {
            if (clamp) {
                this.value = this.minValue;
            }
            freeRange = true;
        } else {
            freeRange = false;
        }
        this.seekBar.setProgress((int) (100 * (this.value - this.minValue)));
        this.persistValue(this.value);
        this.notifyChanged();
        return freeRange;
    }


    /**
     * The float is stored as a string, and onCreateView parses it back with Float.valueOf; commit
     * writes it before returning.
     */
    public final void persistValue(float newValue) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(this.getKey(), String.valueOf(newValue));
        editor.commit();
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        super.onCreateView(parent);
        this.preferences = this.getContext().getSharedPreferences("Settings", Context.MODE_PRIVATE);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this.getContext()).inflate(R.layout.progress, null);
        // A stored value replaces the constructor default.
        if (this.preferences.contains(this.getKey())) {
            this.value = Float.valueOf(this.preferences.getString(this.getKey(), String.valueOf(this.value)));
        }
        ((TextView) layout.findViewById(R.id.seekTitle)).setText(this.getTitle());
        this.seekBar = (SeekBar) layout.findViewById(R.id.seekVal);
        // The slider length is in hundredths, e.g. min 0.5 and max 3 give 250 steps.
        this.seekBar.setMax((int) (100 * (this.maxValue - this.minValue)));
        this.seekBar.setProgress((int) (100 * (this.value - this.minValue)));
        this.seekBar.setOnSeekBarChangeListener(this);
        this.valueText = (TextView) layout.findViewById(R.id.textViewSeekVal);
        // Truncates to two decimals, e.g. 1.237 becomes 123 and then 1.23.
        this.valueText.setText(String.valueOf((int) (this.value * 100) / 100.0F));
        this.resetText = (TextView) layout.findViewById(R.id.seekReset);
        this.resetText.setText(this.resetWord);
        this.resetText.setClickable(true);
        this.resetText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Reset clamps the default into the slider range, not the free range, before
                // moving the thumb and saving.
                SeekBarPreference.this.value = SeekBarPreference.this.defaultValue;
                SeekBarPreference.this.clampValue(true, false);
            }
        });
        return layout;
    }

    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Rebuilds the value from progress, e.g. progress 70 with min 0.5 gives (int)(70 + 50) /
        // 100 = 1.2; nothing is saved while dragging.
        this.valueText.setText(String.valueOf((int) (progress + this.minValue * 100.0F) / 100.0F));
        this.valueText.invalidate();
    }

    public void onStartTrackingTouch(SeekBar bar) {
    }

    public void onStopTrackingTouch(SeekBar bar) {
        // This inverts the progress mapping; clamp false saves an out-of-range value as it is, and
        // the returned flag is ignored here.
        this.value = bar.getProgress() / 100.0F + this.minValue;
        this.clampValue(false, this.useFreeRange);
    }
}
