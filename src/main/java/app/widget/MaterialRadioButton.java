/*
 * Radio button that applies an optional tint from its styled attributes. When
 * useMaterialThemeColors is on and the button still has no tint once attached, it uses a
 * four-state tint built from theme colors. The constructor wraps the context in a theme overlay
 * before reading attributes 0 and 1, and the theme tint list is built once and cached in tintList.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import attrs.Styleables;
import attrs.ThemeAttributes;

import com.google.android.material.R;

import resources.ColorStateLists;

import compat.ButtonTintCompat;

import colors.ThemeColors;

public class MaterialRadioButton extends AppCompatRadioButton {
        /**
         * Rows in order are enabled checked, enabled unchecked, disabled checked and disabled
         * unchecked, where a negative id means the state is absent; the colors array below follows
         * the same order.
         */
        public static final int[][] STATE_COLORS = new int[][]{new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
        public ColorStateList tintList;
        public boolean useMaterialThemeColors;

        public MaterialRadioButton(Context context, AttributeSet attributeSet) {
            super(themes.ThemeOverlay.wrap(context, attributeSet, R.attr.radioButtonStyle, com.lanreno.emojigif.R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet, R.attr.radioButtonStyle);
            Context themedContext = getContext();
            TypedArray attributes = ThemeAttributes.obtainStyled(themedContext, attributeSet, Styleables.MATERIAL_RADIO_BUTTON, R.attr.radioButtonStyle, com.lanreno.emojigif.R.style.Widget_MaterialComponents_CompoundButton_RadioButton, new int[0]);
            // Only an explicit tint attribute is applied; without one, the inherited button tint
            // stays.
            if (attributes.hasValue(0)) {
                ButtonTintCompat.setTint(this, ColorStateLists.fromTypedArray(themedContext, attributes, 0));
            }
            this.useMaterialThemeColors = attributes.getBoolean(1, false);
            attributes.recycle();
        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            // Reads the current tint through the platform getter on API 21 and above and through
            // the support getter below that, so a tint that was set explicitly wins over theme
            // colors.
            if (this.useMaterialThemeColors && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? ButtonTintCompat.Api21.getTint(this) : getSupportButtonTintList()) == null) {
                setUseMaterialThemeColors(true);
            }
        }

        private ColorStateList getMaterialThemeColorsTintList() {
            if (this.tintList == null) {
                int colorControlActivated = ThemeColors.resolve(this, R.attr.colorControlActivated);
                int colorOnSurface = ThemeColors.resolve(this, com.lanreno.emojigif.R.attr.colorOnSurface);
                int colorSurface = ThemeColors.resolve(this, com.lanreno.emojigif.R.attr.colorSurface);
                int[][] states = STATE_COLORS;
                int[] colors = new int[states.length];
                // Checked states use colorControlActivated at full strength, while unchecked
                // enabled uses colorOnSurface at 54% and both disabled states use it at 38%, each
                // layered over colorSurface.
                colors[0] = ThemeColors.layer(colorSurface, colorControlActivated, 1.0f);
                colors[1] = ThemeColors.layer(colorSurface, colorOnSurface, 0.54f);
                colors[2] = ThemeColors.layer(colorSurface, colorOnSurface, 0.38f);
                colors[3] = ThemeColors.layer(colorSurface, colorOnSurface, 0.38f);
                this.tintList = new ColorStateList(states, colors);
            }
            return this.tintList;
        }

        public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
            this.useMaterialThemeColors = useMaterialThemeColors;
            // Passing false sets the tint to null rather than restoring any earlier tint.
            ButtonTintCompat.setTint(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
        }
    }
