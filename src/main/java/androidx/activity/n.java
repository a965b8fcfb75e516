/*
 * Static helpers and stateless adapters for a video-editing app. The helpers check arguments and
 * indexes, wrap and rethrow failures, pick random numbers, follow HTTP redirects, build temp paths
 * and move files, and build ffmpeg argument arrays. They also build AVC and HEVC codec strings,
 * read a clock value from transport stream packets, turn display size into scale ratios and sum
 * view elevation. The class has no mutable shared state; the static fields are constants, shared
 * instances and styled-attribute id tables. Some helpers depend on one another: y wraps a
 * throwable that J later throws, q, u and t take their messages from i, and L and M read the
 * display through G and z.
 */
package androidx.activity;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.e0_2;

import com.trisquarecube.photovideomaker.application.VideoMakerApplication;

import ads.Action;
import ads.AdEventListener;
import ads.EngineFactory;
import ads.EventTarget;
import ads.ExtractorSource;
import ads.FeatureFlags;
import ads.JsonAdapter;
import ads.JsonRecord;
import ads.ListenerPair;
import ads.PlatformInfo;
import ads.Receiver;
import ads.SeekIndex;
import ads.SelectorCallback;
import ads.SelectorFactory;
import ads.SelectorFunction;
import ads.SelectorListener;
import ads.SelectorProvider;
import ads.SelectorTask;
import ads.StreamSeeker;
import ads.TaskExecutor;
import ads.UnseekableIndex;

import alloc.HeapAllocator;

import buffer.SizedBuffer;

import codec.BufferFactory;

import components.Components;

import config.Registry;
import config.ValueSupplier;

import download.DownloadTask;

import elevation.OverlayProvider;

import hooks.Hook;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

import javax.crypto.Mac;

import loading.LoadResult;
import loading.LoadSource;
import loading.LoaderFactory;
import loading.ModelHolder;

import measurement.FlagSupplier;

import network.HttpConnection;
import network.UrlHttpConnection;

import org.json.JSONObject;

import parsing.ByteReader;

import random.RandomSource;

import ranges.IntSpan;

import result.Outcome;

import shape.CutCorner;
import shape.RoundedCorner;
import shape.ShapeBackground;

import text.MessageFormatter;

import viewsupport.PropertyAnimator;
import viewsupport.ViewSupport;

/**
 * No instance fields exist, so every interface method gives the same answer whichever instance
 * receives it, including the shared instances held in the static fields. Each interface method is
 * one short step: wrap a JSON object, fire an event, fetch a Mac, report an unseekable stream,
 * load a model or size a buffer.
 */
public class n implements JsonAdapter, StreamSeeker, EngineFactory, Receiver, Action, ValueSupplier, LoaderFactory, BufferFactory, Hook {
    public static final SelectorFunction q =
            new SelectorFunction(1);

    public static final SelectorTask r =
            new SelectorTask(0);

    /**
     * The constructor stores nothing, so s, x, B, C and D are distinct objects that behave
     * identically.
     */
    public static final n s =
            new n();

    public static final byte[] t = new byte[]{0, 0, 0, 1};

    /**
     * These are the profile-space prefixes of an HEVC codec string, indexed directly by the
     * profileSpace passed to R. Space 0 adds nothing and spaces 1 to 3 add a letter; any other
     * value makes R throw ArrayIndexOutOfBoundsException.
     */
    public static final String[] u = {"", "A", "B", "C"};

    public static final SelectorCallback
            v =
            new SelectorCallback(2);

    public static final SelectorFactory
            w =
            new SelectorFactory(3);
    public static final n x = new n();
    public static final SelectorListener
            y =
            new SelectorListener(2);

    public static final SelectorListener
            z
            =
            new SelectorListener(3);

    public static final SelectorProvider
            A =
            new SelectorProvider(1);

    public static final n B = new n();

    public static final n C = new n();

    public static final n D = new n();

    /**
     * Each id's position in these arrays is the index its value gets in a TypedArray obtained with
     * the array, so inserting or reordering entries shifts every later index. The platform expects
     * ascending id order, which is why the android ids come before the app ids in the mixed
     * arrays.
     */
    public static final int[] E = new int[]{
            android.R.attr.background,
            android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster,
            com.jalrivo.videoeditor.R.attr.elevation,
            com.jalrivo.videoeditor.R.attr.expanded,
            com.jalrivo.videoeditor.R.attr.liftOnScroll,
            com.jalrivo.videoeditor.R.attr.liftOnScrollTargetViewId,
            com.jalrivo.videoeditor.R.attr.statusBarForeground};
    public static final int[] F = new int[]{com.jalrivo.videoeditor.R.attr.layout_scrollEffect, com.jalrivo.videoeditor.R.attr.layout_scrollFlags, com.jalrivo.videoeditor.R.attr.layout_scrollInterpolator};
    public static final int[] G = new int[]{com.jalrivo.videoeditor.R.attr.backgroundColor, com.jalrivo.videoeditor.R.attr.badgeGravity, com.jalrivo.videoeditor.R.attr.badgeRadius, com.jalrivo.videoeditor.R.attr.badgeTextColor, com.jalrivo.videoeditor.R.attr.badgeWidePadding, com.jalrivo.videoeditor.R.attr.badgeWithTextRadius, com.jalrivo.videoeditor.R.attr.horizontalOffset, com.jalrivo.videoeditor.R.attr.horizontalOffsetWithText, com.jalrivo.videoeditor.R.attr.maxCharacterCount, com.jalrivo.videoeditor.R.attr.number, com.jalrivo.videoeditor.R.attr.verticalOffset, com.jalrivo.videoeditor.R.attr.verticalOffsetWithText};
    public static final int[] H = new int[]{android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.jalrivo.videoeditor.R.attr.backgroundTint, com.jalrivo.videoeditor.R.attr.behavior_draggable, com.jalrivo.videoeditor.R.attr.behavior_expandedOffset, com.jalrivo.videoeditor.R.attr.behavior_fitToContents, com.jalrivo.videoeditor.R.attr.behavior_halfExpandedRatio, com.jalrivo.videoeditor.R.attr.behavior_hideable, com.jalrivo.videoeditor.R.attr.behavior_peekHeight, com.jalrivo.videoeditor.R.attr.behavior_saveFlags, com.jalrivo.videoeditor.R.attr.behavior_skipCollapsed, com.jalrivo.videoeditor.R.attr.gestureInsetBottomIgnored, com.jalrivo.videoeditor.R.attr.marginLeftSystemWindowInsets, com.jalrivo.videoeditor.R.attr.marginRightSystemWindowInsets, com.jalrivo.videoeditor.R.attr.marginTopSystemWindowInsets, com.jalrivo.videoeditor.R.attr.paddingBottomSystemWindowInsets, com.jalrivo.videoeditor.R.attr.paddingLeftSystemWindowInsets, com.jalrivo.videoeditor.R.attr.paddingRightSystemWindowInsets, com.jalrivo.videoeditor.R.attr.paddingTopSystemWindowInsets, com.jalrivo.videoeditor.R.attr.shapeAppearance, com.jalrivo.videoeditor.R.attr.shapeAppearanceOverlay};
    public static final int[] I = new int[]{android.R.attr.minWidth, android.R.attr.minHeight, com.jalrivo.videoeditor.R.attr.cardBackgroundColor, com.jalrivo.videoeditor.R.attr.cardCornerRadius, com.jalrivo.videoeditor.R.attr.cardElevation, com.jalrivo.videoeditor.R.attr.cardMaxElevation, com.jalrivo.videoeditor.R.attr.cardPreventCornerOverlap, com.jalrivo.videoeditor.R.attr.cardUseCompatPadding, com.jalrivo.videoeditor.R.attr.contentPadding, com.jalrivo.videoeditor.R.attr.contentPaddingBottom, com.jalrivo.videoeditor.R.attr.contentPaddingLeft, com.jalrivo.videoeditor.R.attr.contentPaddingRight, com.jalrivo.videoeditor.R.attr.contentPaddingTop};
    public static final int[] J = new int[]{
            android.R.attr.textAppearance,
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.ellipsize,
            android.R.attr.maxWidth,
            android.R.attr.text,
            android.R.attr.checkable,
            com.jalrivo.videoeditor.R.attr.checkedIcon,
            com.jalrivo.videoeditor.R.attr.checkedIconEnabled,
            com.jalrivo.videoeditor.R.attr.checkedIconTint,
            com.jalrivo.videoeditor.R.attr.checkedIconVisible,
            com.jalrivo.videoeditor.R.attr.chipBackgroundColor,
            com.jalrivo.videoeditor.R.attr.chipCornerRadius,
            com.jalrivo.videoeditor.R.attr.chipEndPadding,
            com.jalrivo.videoeditor.R.attr.chipIcon,
            com.jalrivo.videoeditor.R.attr.chipIconEnabled,
            com.jalrivo.videoeditor.R.attr.chipIconSize,
            com.jalrivo.videoeditor.R.attr.chipIconTint,
            com.jalrivo.videoeditor.R.attr.chipIconVisible,
            com.jalrivo.videoeditor.R.attr.chipMinHeight,
            com.jalrivo.videoeditor.R.attr.chipMinTouchTargetSize,
            com.jalrivo.videoeditor.R.attr.chipStartPadding,
            com.jalrivo.videoeditor.R.attr.chipStrokeColor,
            com.jalrivo.videoeditor.R.attr.chipStrokeWidth,
            com.jalrivo.videoeditor.R.attr.chipSurfaceColor,
            com.jalrivo.videoeditor.R.attr.closeIcon,
            com.jalrivo.videoeditor.R.attr.closeIconEnabled,
            com.jalrivo.videoeditor.R.attr.closeIconEndPadding,
            com.jalrivo.videoeditor.R.attr.closeIconSize,
            com.jalrivo.videoeditor.R.attr.closeIconStartPadding,
            com.jalrivo.videoeditor.R.attr.closeIconTint,
            com.jalrivo.videoeditor.R.attr.closeIconVisible,
            com.jalrivo.videoeditor.R.attr.ensureMinTouchTargetSize,
            com.jalrivo.videoeditor.R.attr.hideMotionSpec,
            com.jalrivo.videoeditor.R.attr.iconEndPadding,
            com.jalrivo.videoeditor.R.attr.iconStartPadding,
            com.jalrivo.videoeditor.R.attr.rippleColor,
            com.jalrivo.videoeditor.R.attr.shapeAppearance,
            com.jalrivo.videoeditor.R.attr.shapeAppearanceOverlay,
            com.jalrivo.videoeditor.R.attr.showMotionSpec,
            com.jalrivo.videoeditor.R.attr.textEndPadding,
            com.jalrivo.videoeditor.R.attr.textStartPadding};
    public static final int[] K = new int[]{com.jalrivo.videoeditor.R.attr.checkedChip, com.jalrivo.videoeditor.R.attr.chipSpacing, com.jalrivo.videoeditor.R.attr.chipSpacingHorizontal, com.jalrivo.videoeditor.R.attr.chipSpacingVertical, com.jalrivo.videoeditor.R.attr.selectionRequired, com.jalrivo.videoeditor.R.attr.singleLine, com.jalrivo.videoeditor.R.attr.singleSelection};
    public static final int[] L = new int[]{com.jalrivo.videoeditor.R.attr.clockFaceBackgroundColor, com.jalrivo.videoeditor.R.attr.clockNumberTextColor};
    public static final int[] M = new int[]{com.jalrivo.videoeditor.R.attr.clockHandColor, com.jalrivo.videoeditor.R.attr.materialCircleRadius, com.jalrivo.videoeditor.R.attr.selectorSize};
    public static final int[] N = new int[]{com.jalrivo.videoeditor.R.attr.collapsedTitleGravity, com.jalrivo.videoeditor.R.attr.collapsedTitleTextAppearance, com.jalrivo.videoeditor.R.attr.collapsedTitleTextColor, com.jalrivo.videoeditor.R.attr.contentScrim, com.jalrivo.videoeditor.R.attr.expandedTitleGravity, com.jalrivo.videoeditor.R.attr.expandedTitleMargin, com.jalrivo.videoeditor.R.attr.expandedTitleMarginBottom, com.jalrivo.videoeditor.R.attr.expandedTitleMarginEnd, com.jalrivo.videoeditor.R.attr.expandedTitleMarginStart, com.jalrivo.videoeditor.R.attr.expandedTitleMarginTop, com.jalrivo.videoeditor.R.attr.expandedTitleTextAppearance, com.jalrivo.videoeditor.R.attr.expandedTitleTextColor, com.jalrivo.videoeditor.R.attr.extraMultilineHeightEnabled, com.jalrivo.videoeditor.R.attr.forceApplySystemWindowInsetTop, com.jalrivo.videoeditor.R.attr.maxLines, com.jalrivo.videoeditor.R.attr.scrimAnimationDuration, com.jalrivo.videoeditor.R.attr.scrimVisibleHeightTrigger, com.jalrivo.videoeditor.R.attr.statusBarScrim, com.jalrivo.videoeditor.R.attr.title, com.jalrivo.videoeditor.R.attr.titleCollapseMode, com.jalrivo.videoeditor.R.attr.titleEnabled, com.jalrivo.videoeditor.R.attr.titlePositionInterpolator, com.jalrivo.videoeditor.R.attr.toolbarId};
    public static final int[] O = new int[]{com.jalrivo.videoeditor.R.attr.layout_collapseMode, com.jalrivo.videoeditor.R.attr.layout_collapseParallaxMultiplier};
    public static final int[] P = new int[]{com.jalrivo.videoeditor.R.attr.behavior_autoHide, com.jalrivo.videoeditor.R.attr.behavior_autoShrink};
    public static final int[] Q = new int[]{com.jalrivo.videoeditor.R.attr.behavior_autoHide};
    public static final int[] R = new int[]{com.jalrivo.videoeditor.R.attr.itemSpacing, com.jalrivo.videoeditor.R.attr.lineSpacing};
    public static final int[] S = new int[]{android.R.attr.foreground, android.R.attr.foregroundGravity, com.jalrivo.videoeditor.R.attr.foregroundInsidePadding};
    public static final int[] T = new int[]{android.R.attr.inputType, com.jalrivo.videoeditor.R.attr.simpleItemLayout, com.jalrivo.videoeditor.R.attr.simpleItems};
    public static final int[] U = new int[]{android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, com.jalrivo.videoeditor.R.attr.backgroundTint, com.jalrivo.videoeditor.R.attr.backgroundTintMode, com.jalrivo.videoeditor.R.attr.cornerRadius, com.jalrivo.videoeditor.R.attr.elevation, com.jalrivo.videoeditor.R.attr.icon, com.jalrivo.videoeditor.R.attr.iconGravity, com.jalrivo.videoeditor.R.attr.iconPadding, com.jalrivo.videoeditor.R.attr.iconSize, com.jalrivo.videoeditor.R.attr.iconTint, com.jalrivo.videoeditor.R.attr.iconTintMode, com.jalrivo.videoeditor.R.attr.rippleColor, com.jalrivo.videoeditor.R.attr.shapeAppearance, com.jalrivo.videoeditor.R.attr.shapeAppearanceOverlay, com.jalrivo.videoeditor.R.attr.strokeColor, com.jalrivo.videoeditor.R.attr.strokeWidth};
    public static final int[] V = new int[]{com.jalrivo.videoeditor.R.attr.checkedButton, com.jalrivo.videoeditor.R.attr.selectionRequired, com.jalrivo.videoeditor.R.attr.singleSelection};
    public static final int[] W = new int[]{android.R.attr.windowFullscreen, com.jalrivo.videoeditor.R.attr.dayInvalidStyle, com.jalrivo.videoeditor.R.attr.daySelectedStyle, com.jalrivo.videoeditor.R.attr.dayStyle, com.jalrivo.videoeditor.R.attr.dayTodayStyle, com.jalrivo.videoeditor.R.attr.nestedScrollable, com.jalrivo.videoeditor.R.attr.rangeFillColor, com.jalrivo.videoeditor.R.attr.yearSelectedStyle, com.jalrivo.videoeditor.R.attr.yearStyle, com.jalrivo.videoeditor.R.attr.yearTodayStyle};
    public static final int[] X = new int[]{android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, com.jalrivo.videoeditor.R.attr.itemFillColor, com.jalrivo.videoeditor.R.attr.itemShapeAppearance, com.jalrivo.videoeditor.R.attr.itemShapeAppearanceOverlay, com.jalrivo.videoeditor.R.attr.itemStrokeColor, com.jalrivo.videoeditor.R.attr.itemStrokeWidth, com.jalrivo.videoeditor.R.attr.itemTextColor};
    public static final int[] Y = new int[]{android.R.attr.checkable, com.jalrivo.videoeditor.R.attr.cardForegroundColor, com.jalrivo.videoeditor.R.attr.checkedIcon, com.jalrivo.videoeditor.R.attr.checkedIconGravity, com.jalrivo.videoeditor.R.attr.checkedIconMargin, com.jalrivo.videoeditor.R.attr.checkedIconSize, com.jalrivo.videoeditor.R.attr.checkedIconTint, com.jalrivo.videoeditor.R.attr.rippleColor, com.jalrivo.videoeditor.R.attr.shapeAppearance, com.jalrivo.videoeditor.R.attr.shapeAppearanceOverlay, com.jalrivo.videoeditor.R.attr.state_dragged, com.jalrivo.videoeditor.R.attr.strokeColor, com.jalrivo.videoeditor.R.attr.strokeWidth};
    public static final int[] Z = new int[]{com.jalrivo.videoeditor.R.attr.buttonTint, com.jalrivo.videoeditor.R.attr.centerIfNoTextEnabled, com.jalrivo.videoeditor.R.attr.useMaterialThemeColors};
    public static final int[] a0 = new int[]{com.jalrivo.videoeditor.R.attr.buttonTint, com.jalrivo.videoeditor.R.attr.useMaterialThemeColors};
    public static final int[] b0 = new int[]{com.jalrivo.videoeditor.R.attr.shapeAppearance, com.jalrivo.videoeditor.R.attr.shapeAppearanceOverlay};
    public static final int[] c0 = new int[]{android.R.attr.letterSpacing, android.R.attr.lineHeight, com.jalrivo.videoeditor.R.attr.lineHeight};
    public static final int[] d0 = new int[]{android.R.attr.textAppearance, android.R.attr.lineHeight, com.jalrivo.videoeditor.R.attr.lineHeight};
    public static final int[] e0 = new int[]{com.jalrivo.videoeditor.R.attr.logoAdjustViewBounds, com.jalrivo.videoeditor.R.attr.logoScaleType, com.jalrivo.videoeditor.R.attr.navigationIconTint, com.jalrivo.videoeditor.R.attr.subtitleCentered, com.jalrivo.videoeditor.R.attr.titleCentered};
    public static final int[] f0 = new int[]{com.jalrivo.videoeditor.R.attr.materialCircleRadius};
    public static final int[] g0 = new int[]{com.jalrivo.videoeditor.R.attr.behavior_overlapTop};
    public static final int[] h0 = new int[]{com.jalrivo.videoeditor.R.attr.cornerFamily, com.jalrivo.videoeditor.R.attr.cornerFamilyBottomLeft, com.jalrivo.videoeditor.R.attr.cornerFamilyBottomRight, com.jalrivo.videoeditor.R.attr.cornerFamilyTopLeft, com.jalrivo.videoeditor.R.attr.cornerFamilyTopRight, com.jalrivo.videoeditor.R.attr.cornerSize, com.jalrivo.videoeditor.R.attr.cornerSizeBottomLeft, com.jalrivo.videoeditor.R.attr.cornerSizeBottomRight, com.jalrivo.videoeditor.R.attr.cornerSizeTopLeft, com.jalrivo.videoeditor.R.attr.cornerSizeTopRight};
    public static final int[] i0 = new int[]{android.R.attr.maxWidth, com.jalrivo.videoeditor.R.attr.actionTextColorAlpha, com.jalrivo.videoeditor.R.attr.animationMode, com.jalrivo.videoeditor.R.attr.backgroundOverlayColorAlpha, com.jalrivo.videoeditor.R.attr.backgroundTint, com.jalrivo.videoeditor.R.attr.backgroundTintMode, com.jalrivo.videoeditor.R.attr.elevation, com.jalrivo.videoeditor.R.attr.maxActionInlineWidth};
    public static final int[] j0 = new int[]{com.jalrivo.videoeditor.R.attr.tabBackground, com.jalrivo.videoeditor.R.attr.tabContentStart, com.jalrivo.videoeditor.R.attr.tabGravity, com.jalrivo.videoeditor.R.attr.tabIconTint, com.jalrivo.videoeditor.R.attr.tabIconTintMode, com.jalrivo.videoeditor.R.attr.tabIndicator, com.jalrivo.videoeditor.R.attr.tabIndicatorAnimationDuration, com.jalrivo.videoeditor.R.attr.tabIndicatorAnimationMode, com.jalrivo.videoeditor.R.attr.tabIndicatorColor, com.jalrivo.videoeditor.R.attr.tabIndicatorFullWidth, com.jalrivo.videoeditor.R.attr.tabIndicatorGravity, com.jalrivo.videoeditor.R.attr.tabIndicatorHeight, com.jalrivo.videoeditor.R.attr.tabInlineLabel, com.jalrivo.videoeditor.R.attr.tabMaxWidth, com.jalrivo.videoeditor.R.attr.tabMinWidth, com.jalrivo.videoeditor.R.attr.tabMode, com.jalrivo.videoeditor.R.attr.tabPadding, com.jalrivo.videoeditor.R.attr.tabPaddingBottom, com.jalrivo.videoeditor.R.attr.tabPaddingEnd, com.jalrivo.videoeditor.R.attr.tabPaddingStart, com.jalrivo.videoeditor.R.attr.tabPaddingTop, com.jalrivo.videoeditor.R.attr.tabRippleColor, com.jalrivo.videoeditor.R.attr.tabSelectedTextColor, com.jalrivo.videoeditor.R.attr.tabTextAppearance, com.jalrivo.videoeditor.R.attr.tabTextColor, com.jalrivo.videoeditor.R.attr.tabUnboundedRipple};
    public static final int[] k0_3 = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.jalrivo.videoeditor.R.attr.fontFamily, com.jalrivo.videoeditor.R.attr.fontVariationSettings, com.jalrivo.videoeditor.R.attr.textAllCaps, com.jalrivo.videoeditor.R.attr.textLocale};
    public static final int[] l0 = {com.jalrivo.videoeditor.R.attr.textInputLayoutFocusedRectEnabled};
    public static final int[] m0 = new int[]{android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, com.jalrivo.videoeditor.R.attr.boxBackgroundColor, com.jalrivo.videoeditor.R.attr.boxBackgroundMode, com.jalrivo.videoeditor.R.attr.boxCollapsedPaddingTop, com.jalrivo.videoeditor.R.attr.boxCornerRadiusBottomEnd, com.jalrivo.videoeditor.R.attr.boxCornerRadiusBottomStart, com.jalrivo.videoeditor.R.attr.boxCornerRadiusTopEnd, com.jalrivo.videoeditor.R.attr.boxCornerRadiusTopStart, com.jalrivo.videoeditor.R.attr.boxStrokeColor, com.jalrivo.videoeditor.R.attr.boxStrokeErrorColor, com.jalrivo.videoeditor.R.attr.boxStrokeWidth, com.jalrivo.videoeditor.R.attr.boxStrokeWidthFocused, com.jalrivo.videoeditor.R.attr.counterEnabled, com.jalrivo.videoeditor.R.attr.counterMaxLength, com.jalrivo.videoeditor.R.attr.counterOverflowTextAppearance, com.jalrivo.videoeditor.R.attr.counterOverflowTextColor, com.jalrivo.videoeditor.R.attr.counterTextAppearance, com.jalrivo.videoeditor.R.attr.counterTextColor, com.jalrivo.videoeditor.R.attr.endIconCheckable, com.jalrivo.videoeditor.R.attr.endIconContentDescription, com.jalrivo.videoeditor.R.attr.endIconDrawable, com.jalrivo.videoeditor.R.attr.endIconMode, com.jalrivo.videoeditor.R.attr.endIconTint, com.jalrivo.videoeditor.R.attr.endIconTintMode, com.jalrivo.videoeditor.R.attr.errorContentDescription, com.jalrivo.videoeditor.R.attr.errorEnabled, com.jalrivo.videoeditor.R.attr.errorIconDrawable, com.jalrivo.videoeditor.R.attr.errorIconTint, com.jalrivo.videoeditor.R.attr.errorIconTintMode, com.jalrivo.videoeditor.R.attr.errorTextAppearance, com.jalrivo.videoeditor.R.attr.errorTextColor, com.jalrivo.videoeditor.R.attr.expandedHintEnabled, com.jalrivo.videoeditor.R.attr.helperText, com.jalrivo.videoeditor.R.attr.helperTextEnabled, com.jalrivo.videoeditor.R.attr.helperTextTextAppearance, com.jalrivo.videoeditor.R.attr.helperTextTextColor, com.jalrivo.videoeditor.R.attr.hintAnimationEnabled, com.jalrivo.videoeditor.R.attr.hintEnabled, com.jalrivo.videoeditor.R.attr.hintTextAppearance, com.jalrivo.videoeditor.R.attr.hintTextColor, com.jalrivo.videoeditor.R.attr.passwordToggleContentDescription, com.jalrivo.videoeditor.R.attr.passwordToggleDrawable, com.jalrivo.videoeditor.R.attr.passwordToggleEnabled, com.jalrivo.videoeditor.R.attr.passwordToggleTint, com.jalrivo.videoeditor.R.attr.passwordToggleTintMode, com.jalrivo.videoeditor.R.attr.placeholderText, com.jalrivo.videoeditor.R.attr.placeholderTextAppearance, com.jalrivo.videoeditor.R.attr.placeholderTextColor, com.jalrivo.videoeditor.R.attr.prefixText, com.jalrivo.videoeditor.R.attr.prefixTextAppearance, com.jalrivo.videoeditor.R.attr.prefixTextColor, com.jalrivo.videoeditor.R.attr.shapeAppearance, com.jalrivo.videoeditor.R.attr.shapeAppearanceOverlay, com.jalrivo.videoeditor.R.attr.startIconCheckable, com.jalrivo.videoeditor.R.attr.startIconContentDescription, com.jalrivo.videoeditor.R.attr.startIconDrawable, com.jalrivo.videoeditor.R.attr.startIconTint, com.jalrivo.videoeditor.R.attr.startIconTintMode, com.jalrivo.videoeditor.R.attr.suffixText, com.jalrivo.videoeditor.R.attr.suffixTextAppearance, com.jalrivo.videoeditor.R.attr.suffixTextColor};
    public static final int[] n0 = new int[]{android.R.attr.textAppearance, com.jalrivo.videoeditor.R.attr.enforceMaterialTheme, com.jalrivo.videoeditor.R.attr.enforceTextAppearance};
    public static final int[] o0 = new int[]{com.jalrivo.videoeditor.R.attr.keylines, com.jalrivo.videoeditor.R.attr.statusBarBackground};
    public static final int[] p0 = new int[]{android.R.attr.layout_gravity, com.jalrivo.videoeditor.R.attr.layout_anchor, com.jalrivo.videoeditor.R.attr.layout_anchorGravity, com.jalrivo.videoeditor.R.attr.layout_behavior, com.jalrivo.videoeditor.R.attr.layout_dodgeInsetEdges, com.jalrivo.videoeditor.R.attr.layout_insetEdge, com.jalrivo.videoeditor.R.attr.layout_keyline};

    public n() {
    }

    /**
     * Follows redirects from an already answered connection and returns the connection that gave a
     * non-redirect code. The argument must be a UrlHttpConnection, or the cast throws
     * ClassCastException. Each hop opens a new connection through Components.instance, and the
     * caller's request is updated along the way.
     */
    public static UrlHttpConnection A(HttpConnection httpConnection, DownloadTask request) throws IOException, IllegalAccessException {
        UrlHttpConnection httpUrlConnectionWrapper = (UrlHttpConnection) httpConnection;
        int responseCode = httpUrlConnectionWrapper.getResponseCode();
        String location = httpUrlConnectionWrapper.connection.getHeaderField("Location");
        // The loop test checks only the response code; i counts the hops taken. The Location
        // header is read before the test, so a missing header fails only when a redirect code
        // actually needs it.
        for (int i = 0; responseCode == 301 || responseCode == 302 || responseCode == 303 || responseCode == 300 || responseCode == 307 || responseCode == 308; ) {
            if (location == null) {
                throw new IllegalAccessException("Location is null");
            }
            // The request is changed in place, so connect targets the new location and the
            // caller's request ends up holding the last URL that was followed.
            request.url = location;
            Components connectionFactory = Components.instance;
            httpUrlConnectionWrapper = (UrlHttpConnection) connectionFactory.newConnection();
            httpUrlConnectionWrapper.connect(request);
            responseCode = httpUrlConnectionWrapper.getResponseCode();
            location = httpUrlConnectionWrapper.connection.getHeaderField("Location");
            // The counter is checked right after each new connection, before its response code is
            // tested. A chain therefore succeeds only if a non-redirect answer arrives within nine
            // hops; the tenth hop throws even when its own response is final.
            if (++i >= 10) {
                throw new IllegalAccessException("Max redirection done");
            }
        }
        return httpUrlConnectionWrapper;
    }

    /**
     * Joins a directory and a name with the platform separator and adds ".temp". For example, if
     * the builder holds "/data/dl" and str2 is "clip", the result on Unix is "/data/dl/clip.temp".
     */
    public static String B(String str, String str2) {
        StringBuilder builder = android.support.v4.media.c_2.e(str);
        builder.append(File.separator);
        builder.append(str2);
        String str3 = builder.toString();
        return str3 + ".temp";
    }

    /**
     * Returns a random int anywhere in the inclusive span and throws IllegalArgumentException on
     * an empty span. The three branches keep the exclusive upper bound of the two-argument nextInt
     * from overflowing.
     */
    public static final int D(RandomSource.Shared random, IntSpan range) {
        if (range.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            builder.append("Cannot get random in empty range: ");
            builder.append(range);
            throw new IllegalArgumentException(builder.toString());
        }
        // This is the common case: the bound one past last still fits in an int, so [5, 9] calls
        // nextInt(5, 10).
        if (range.last < Integer.MAX_VALUE) {
            return random.nextInt(range.first, range.last + 1);
        }
        // When last is Integer.MAX_VALUE, last + 1 would overflow, so the window slides down by
        // one and is shifted back. For [5, MAX_VALUE] this calls nextInt(4, MAX_VALUE) and adds 1,
        // giving 5 to MAX_VALUE.
        if (range.first > Integer.MIN_VALUE) {
            return random.nextInt(range.first - 1, range.last) + 1;
        }
        // This branch is reached only when the span is the whole int range, so any int is a valid
        // result.
        return random.nextInt();
    }

    // Reads the program clock reference of a transport stream packet, or returns an unset time.
    public static long E(ByteReader packetBuffer, int startOfPacket, int pcrPid) {
        // The clock value is returned only if every step below succeeds; each failed check returns
        // the same unset-time constant. The packet must hold at least the 4-byte header plus the
        // adaptation field length byte.
        packetBuffer.setPosition(startOfPacket);
        if (packetBuffer.limit - packetBuffer.position < 5) {
            return -9223372036854775807L;
        }
        int header = packetBuffer.readInt();
        // The three header checks follow the transport stream layout. Bit 0x800000 is the
        // transport error indicator, bits 0x1fff00 hold the 13-bit packet id, which must equal
        // pcrPid, and bit 0x20 says an adaptation field is present.
        if ((0x800000 & header) != 0) {
            return -9223372036854775807L;
        }
        if ((0x1fff00 & header) >> 8 != pcrPid) {
            return -9223372036854775807L;
        }
        if ((header & 0x20) == 0) {
            return -9223372036854775807L;
        }
        // Because of short-circuit evaluation, the flags byte is read only when the adaptation
        // field is at least 7 bytes long and 7 bytes remain. Flag 0x10 marks that a clock
        // reference follows.
        if (packetBuffer.readUnsignedByte() >= 7 && packetBuffer.limit - packetBuffer.position >= 7
                && (packetBuffer.readUnsignedByte() & 0x10) == 16) {
            byte[] bArr = new byte[6];
            packetBuffer.readBytes(bArr, 0, 6);
            // Only the 33-bit base is assembled; the low 7 bits of the fifth byte and the sixth
            // byte, which hold the extension, are dropped. For bytes 00 00 00 01 80 the result is
            // (1 << 1) | (0x80 >> 7) = 3.
            return (bArr[0] & 0xffL) << 25 | (bArr[1] & 0xffL) << 17 | (bArr[2] & 0xffL) << 9 | (bArr[3] & 0xffL) << 1 | (bArr[4] & 0xffL) >> 7;
        }
        return -9223372036854775807L;
    }

    // Adds up the elevation of all ancestor views and stores it as the drawable's parent elevation.
    public static void H(View view, ShapeBackground background) {
        // Does nothing unless the drawable has an enabled overlay provider. The walk climbs while
        // the parent is a View, so it stops at the first non-View parent, such as the window root.
        OverlayProvider overlayProvider = background.state.overlayProvider;
        if (overlayProvider != null && overlayProvider.enabled) {
            float f4 = 0.0f;
            ViewParent parent = view.getParent();
            while (parent instanceof View) {
                View view2 = (View) parent;
                WeakHashMap<View, PropertyAnimator> weakHashMap = ViewSupport.animators;
                f4 += ViewSupport.Api21.getElevation(view2);
                parent = parent.getParent();
            }
            ShapeBackground.State state = background.state;
            // updateElevation is called only when the summed value changed, so calling this method
            // repeatedly with an unchanged hierarchy costs only the walk.
            if (state.parentElevation != f4) {
                state.parentElevation = f4;
                background.updateElevation();
            }
        }
    }

    /**
     * Gives the scale factor that makes a square of screen width fit into the screen height left
     * after reserving 356 dp. It uses the application context and the G and z helpers.
     */
    public static float L() {
        VideoMakerApplication videoMakerApplication = VideoMakerApplication.instance;
        Context context = VideoMakerApplication.Companion.getContext();

        int heightPixels =
                context.getResources().getDisplayMetrics().heightPixels;

        int screenWidth =
                G(context);

        float density =
                z(context);

        int i1 = 356;
        // The dp reserve becomes pixels through the display density. For example, height 2000,
        // density 2.75 and width 1080 give 2000 − 979 = 1021, which is less than 1080, so the
        // method returns about 0.945. On a very short screen f1 can turn negative, and the ratio
        // with it.
        float f1 = heightPixels - (i1 * density);

        if (f1 < screenWidth) {
            return f1 / (float) screenWidth;
        } else {
            return 1;
        }
    }

    /**
     * This is the same computation as L but with a 236 dp reserve. With height 2000, density 2.75
     * and width 1080, the remainder 2000 − 649 = 1351 is at least the width, so the method returns
     * 1.
     */
    public static float M() {
        VideoMakerApplication videoMakerApplication = VideoMakerApplication.instance;
        Context context = VideoMakerApplication.Companion.getContext();

        int heightPixels =
                context.getResources().getDisplayMetrics().heightPixels;

        int screenWidth =
                G(context);

        float density =
                z(context);

        int i1 = 236;
        float f1 = heightPixels - (i1 * density);

        if (f1 < screenWidth) {
            return f1 / (float) screenWidth;
        } else {
            return 1;
        }
    }

    /**
     * Builds an RFC 6381 style HEVC codec string: profile-space letter, profile idc in decimal,
     * compatibility flags in hex, tier letter H or L, and level in decimal. Then the six
     * constraint bytes follow in hex, with trailing zero bytes left out. constraintBytes must have
     * at least six entries.
     */
    public static String R(
            int profileSpace, boolean tierFlag, int profileIdc, int profileCompatibilityFlags,

            int[] constraintBytes, int levelIdc) {
        int sdkInt = PlatformInfo.sdkInt;
        StringBuilder codecString =
                new StringBuilder(String.format(Locale.US, "hvc1.%s%d.%X.%c%d", u[profileSpace], Integer.valueOf(profileIdc), Integer.valueOf(profileCompatibilityFlags), tierFlag ? 'H' : 'L', Integer.valueOf(levelIdc)));
        int i6 = 6;
        // The zero-trimming loop scans from the end. For example, space 0, idc 1, flags 6, low
        // tier, level 93 and constraints B0 00 00 00 00 00 give "hvc1.1.6.L93.B0". All-zero
        // constraints add no suffix at all.
        while (i6 > 0 && constraintBytes[i6 - 1] == 0) {
            i6--;
        }
        for (int i7 = 0; i7 < i6; i7++) {
            codecString.append(String.format(".%02X", Integer.valueOf(constraintBytes[i7])));
        }
        return codecString.toString();
    }

    /**
     * Checks an element index, so the index must lie in [0, size). A negative index is reported
     * first. A negative size with a non-negative index throws IllegalArgumentException instead.
     * For index 5 with size 5 the message is "index (5) must be less than size (5)".
     */
    public static void q(int i, int i2) {
        String format;
        if (i < 0 || i >= i2) {
            if (i < 0) {
                format = MessageFormatter.format("%s (%s) must not be negative", "index", Integer.valueOf(i));
            } else if (i2 < 0) {
                StringBuilder builder = new StringBuilder(26);
                builder.append("negative size: ");
                builder.append(i2);
                throw new IllegalArgumentException(builder.toString());
            } else {
                format = MessageFormatter.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            }
            throw new IndexOutOfBoundsException(format);
        }
    }

    /**
     * Checks that [start, end] is a sub-range of [0, size]. Start is judged first, then end, and
     * only when both lie inside does the message report end less than start. For example, start 2,
     * end 1 and size 5 give "end index (1) must not be less than start index (2)".
     */
    public static void u(int i, int i2, int i3) {
        String message;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                message = i("start index", i, i3);
            } else if (i2 < 0 || i2 > i3) {
                message = i("end index", i2, i3);
            } else {
                message = MessageFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Builds the out-of-range message shared by q, u and t. A negative index wins over a negative
     * size. A negative size throws IllegalArgumentException rather than returning a message, so
     * callers end up throwing that exception in place of their own.
     */
    public static String i(String str, int i, int i2) {
        if (i < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 < 0) {
            StringBuilder builder = new StringBuilder(26);
            builder.append("negative size: ");
            builder.append(i2);
            throw new IllegalArgumentException(builder.toString());
        }
        return MessageFormatter.format("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
    }

    /**
     * Chooses a corner treatment from an int. Only 1 gives a CutCorner; 0 and every other value
     * fall back to RoundedCorner.
     */
    public static e0_2 x(int i) {
        if (i == 0) {
            return new RoundedCorner();
        }
        if (i != 1) {
            return new RoundedCorner();
        }
        return new CutCorner();
    }

    /**
     * Returns the value that FlagSupplier.INSTANCE.get().getValue() gives.
     */
    @Override
    public Object zza_2() {
        List entries = Registry.entries;
        return FlagSupplier.INSTANCE.get().getValue();
    }

    /**
     * The argument is ignored; the object is the same as one made with the no-argument
     * constructor.
     */
    public n(Resources resources) {
    }

    /**
     * The argument is ignored here as well.
     */
    public n(int i) {
    }

    /**
     * Builds ffmpeg arguments that put an audio track under a video. The -stream_loop -1 option
     * applies to the next input, the audio, and repeats it without end, while -shortest cuts the
     * output at the video's end. The video stream is copied unchanged and audio input 1 goes
     * through the volume filter and is encoded as AAC; a volume of 0.5 becomes "volume=0.5". The
     * -y flag overwrites outPut.
     */
    public static String[] C(String audioPath, String videoPath, String outPut, float volume) {
        return new String[]{"-y", "-i", videoPath, "-stream_loop", "-1", "-i", audioPath, "-filter_complex",
                "[1:a]volume=" + volume, "-c:v", "copy", "-c:a", "aac", "-strict", "experimental", "-q:a", "330",
                "-shortest", outPut};
    }

    // Throws any checked or unchecked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast is never checked and the original throwable leaves
        // unchanged, while callers infer T as an unchecked type and need no throws clause. The
        // RuntimeException return type lets callers write "throw rethrow(x)" so the compiler sees
        // the path end.
        throw (T) thrown;
    }

    /**
     * Wraps the parsed object in a JsonRecord.
     */
    @Override
    public Object a(JSONObject jSONObject) {
        return new JsonRecord(jSONObject);
    }

    /**
     * Every object passed in must be an EventTarget, or the cast throws ClassCastException.
     */
    @Override
    public void e(Object obj) {
        ((EventTarget) obj).onEvent();
    }

    /**
     * A null provider falls back to the default provider search of Mac.getInstance; otherwise only
     * the given provider is asked. An unknown algorithm throws NoSuchAlgorithmException.
     */
    @Override
    public Object d(String str, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return Mac.getInstance(str);
        }
        return Mac.getInstance(str, provider);
    }


    /**
     * Moves the file at str to str2, replacing any existing file there.
     */
    public static void F(String str, String str2) throws IOException {
        File file = new File(str);
        try {
            File file2 = new File(str2);
            // The target is removed first because File.renameTo may fail when the destination
            // exists.
            if (file2.exists() && !file2.delete()) {
                throw new IOException("Deletion Failed");
            }
            if (!file.renameTo(file2)) {
                throw new IOException("Rename Failed");
            }
        } finally {
            // After a successful rename the source path no longer exists, so this runs only after
            // a failure. In that case the source file is deleted too. After a failed rename the
            // old target is also already gone.
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Width in pixels of the current display metrics; L and M compare their remaining height
     * against it.
     */
    public static int G(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * Throws the exception held in a Failure without wrapping it; any other value, including a
     * success value, returns normally. It pairs with y, which creates the Failure.
     */
    public static final void J(Object obj) {
        if (obj instanceof Outcome.Failure) {
            throw rethrow(((Outcome.Failure) obj).exception);
        }
    }

    /**
     * Builds ffmpeg arguments that cut the audio between two times without re-encoding and drop
     * the video stream. Milliseconds become whole seconds by integer division, so start 1500 and
     * end 4700 give "-ss 1" and "-t 3", because 3200 / 1000 = 3.
     */
    public static String[] K(long startMs, long endMs, String input, String outPut) {
        return new String[]{"-y", "-i", input, "-ss", String.valueOf(startMs / 1000), "-t", String.valueOf((endMs - startMs) / 1000), "-vn", "-c:a", "copy", outPut};
    }

    // Returns the one-based value whose zero-based position equals the given index, or 1.
    public static int N(int i) {
        // Maps 0 to 1, 1 to 2 and 2 to 3, and any other input falls back to 1.
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            int position = value - 1;
            if (value == 0) {
                throw null;
            }
            if (position == i) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Builds an AVC codec string from three byte values, each as two hex digits. For example, 100,
     * 0 and 40 give "avc1.640028". Values above 255 print more digits.
     */
    public static String O(int i, int i2, int i3) {
        return String.format("avc1.%02X%02X%02X", Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    /**
     * Always reports -1, whatever the source.
     */
    @Override
    public long b(ExtractorSource source) {
        return -1L;
    }

    /**
     * Compares with null allowed on both sides. The same reference, including two nulls, gives
     * true; a null str against a non-null obj gives false; otherwise String.equals decides, which
     * is true only for a String with the same characters.
     */
    public static boolean P(String str, Object obj) {
        if (!(str == obj)) {
            if (str != null) {
                return str.equals(obj);
            }
            return false;
        }
        return true;
    }

    /**
     * Maps 0 to 1, 1 to 2 and 1000 to 1001; every other input gives 0.
     */
    public static int Q(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 1000) {
                    return 0;
                }
                return 1001;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Returns a one-element set holding the listener paired with its executor when the feature
     * flag is on, and an empty set otherwise. The flag is read on each call, so a later change
     * affects later calls.
     */
    public static final Set S(AdEventListener listener, TaskExecutor executor) {
        return ((Boolean) FeatureFlags.enabled.get()).booleanValue() ? Collections.singleton(new ListenerPair(listener, executor)) : Collections.emptySet();
    }

    /**
     * Like the checks below, the message is formatted only when the condition fails, so a passing
     * check costs no string work. The value is inserted into the template by MessageFormatter.
     */
    public static void j(long value, String str, boolean z) {
        if (z) {
            return;
        }
        throw new IllegalArgumentException(MessageFormatter.format(str, Long.valueOf(value)));
    }

    public static void k(Object obj, String str, boolean z) {
        if (z) {
            return;
        }
        throw new IllegalArgumentException(MessageFormatter.format(str, obj));
    }

    /**
     * This has the same behaviour as o.
     */
    public static void l(String str, boolean z) {
        if (z) {
            return;
        }
        throw new IllegalArgumentException(str);
    }

    public static void m(String str, boolean z, int i) {
        if (z) {
            return;
        }
        throw new IllegalArgumentException(MessageFormatter.format(str, Integer.valueOf(i)));
    }

    /**
     * Two values are formatted into the message.
     */
    public static void n(boolean z, String str, Object obj, Object obj2) {
        if (!z) {
            throw new IllegalArgumentException(MessageFormatter.format(str, obj, obj2));
        }
    }

    public static void o(String str, boolean z) {
        if (z) {
            return;
        }
        throw new IllegalArgumentException(str);
    }

    /**
     * Fails with no message when the int is negative; zero passes.
     */
    public static void p(int i) {
        if (i >= 0) {
            return;
        }
        throw new IllegalArgumentException();
    }

    public static void r(Object obj, String str) {
        if (obj != null) {
            return;
        }
        throw new NullPointerException(str);
    }

    /**
     * The second argument is turned into text with String.valueOf, so a null message becomes
     * "null" instead of failing again.
     */
    public static void s(Object obj, Object obj2) {
        if (obj != null) {
            return;
        }
        throw new NullPointerException(String.valueOf(obj2));
    }

    /**
     * Checks a position rather than an element index, so the index may equal size. With size 5, an
     * index of 5 passes and 6 fails with "index (6) must not be greater than size (5)".
     */
    public static void t(int i, int i2) {
        if (i >= 0 && i <= i2) {
            return;
        }
        throw new IndexOutOfBoundsException(i("index", i, i2));
    }

    /**
     * These two checks throw IllegalStateException, for a bad object state, where the checks above
     * throw IllegalArgumentException.
     */
    public static void v(Object obj, String str, boolean z) {
        if (z) {
            return;
        }
        throw new IllegalStateException(MessageFormatter.format(str, obj));
    }

    public static void w(String str, boolean z) {
        if (z) {
            return;
        }
        throw new IllegalStateException(String.valueOf(str));
    }

    /**
     * The seek position is ignored.
     */
    @Override
    public void f(long position) {
    }

    /**
     * The unset-time constant is the duration, which stays unknown, and 0L is the second argument
     * of the UnseekableIndex.
     */
    @Override
    public SeekIndex c() {
        return new UnseekableIndex(-9223372036854775807L, 0L);
    }

    /**
     * Wraps the throwable so it can travel as a value; J throws it again later.
     */
    public static final Outcome.Failure y(Throwable exception) {
        return new Outcome.Failure(exception);
    }

    // Scrambles a hash code by multiplying, rotating and multiplying again.
    public static int I(int i) {
        // Int multiplication wraps modulo 2^32, so every input gives a defined result. The cast
        // has no effect because the product is already an int.
        return Integer.rotateLeft((int) (i * (-862048943)), 15) * 461845907;
    }

    /**
     * Pixels per dp of the display; L and M use it to turn their dp reserves into pixels.
     */
    public static float z(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.density;
    }

    /**
     * The same model object is both the result's key and the content of the holder.
     */
    @Override
    public LoadResult g(LoadSource source) {
        Object model = source.getModel();
        return new LoadResult<>(model, new ModelHolder(model));
    }

    /**
     * Clamps the requested size to between 4096 bytes and 1 MiB before allocating on the heap. A
     * request of 100 gives 4096, 65536 stays 65536, 2,000,000 gives 1048576, and a negative
     * request gives 4096.
     */
    @Override
    public SizedBuffer h(int i) {
        int min = Math.min(1048576, Math.max(4096, i));
        return new SizedBuffer(new HeapAllocator(), min);
    }
}
