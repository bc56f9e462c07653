/*
 * Measures screen and layout sizes through supplier objects picked by an integer kind, and keeps
 * each result in a Lazy so resources, theme or display are read only on first use. Several values
 * are built from others: the fragment height subtracts three bar heights from the screen height,
 * the column counts read the tablet flag, and the tall flag reads the fragment height and screen
 * width. So one first read can set off a chain of lookups. Those first reads go through
 * AppGlobals.getMainActivity(), so they must happen once that activity is available. Most members
 * after the cached properties return the same values under other names.
 */
package app.filters

import android.util.DisplayMetrics
import android.util.TypedValue
import app.dialogs.AppGlobals
import app.ui.packopener.StringHelper
import app.utils.DisplayUtils
import com.calsato.calsato21.R

object ScreenMetrics {
    /**
     * Once a Lazy is first read its value stays fixed, so later display or theme changes are not
     * reflected in it.
     */
    val screenWidthLazy: Lazy<Int> = StringHelper.lazyValue<Int>(DimenSizeSupplier.screenWidthSupplier)

    val screenHeightLazy: Lazy<Int> = StringHelper.lazyValue<Int>(DimenSizeSupplier.screenHeightSupplier)

    val statusBarHeightLazy: Lazy<Int> =
        StringHelper.lazyValue<Int>(DimenSizeSupplier.statusBarHeightSupplier)

    /**
     * True when the kind-0 flag finds the looked-up dimension larger than
     * DisplayUtils.isConditionMet(25); when true, the status bar height comes out 0.
     */
    val hasTopNotchLazy: Lazy<Boolean> =
        StringHelper.lazyValue<Boolean>(DimenFlagSupplier.hasTopNotchFlag)

    val actionBarHeightLazy: Lazy<Int> =
        StringHelper.lazyValue<Int>(DimenSizeSupplier.actionBarHeightSupplier)

    val bannerHeightLazy: Lazy<Int> = StringHelper.lazyValue<Int>(DimenSizeSupplier.bannerHeightSupplier)

    val topBarHeightLazy: Lazy<Int> = StringHelper.lazyValue<Int>(DimenSizeSupplier.topBarHeightSupplier)

    /**
     * Screen height minus the status bar, action bar and banner heights, so its first read forces
     * those four lazies as well.
     */
    val fragmentHeightLazy: Lazy<Int> =
        StringHelper.lazyValue<Int>(DimenSizeSupplier.fragmentHeightSupplier)

    /**
     * True when the fragment height divided by the screen width exceeds 1.52.
     */
    val isTallDeviceLazy: Lazy<Boolean> =
            StringHelper.lazyValue<Boolean>(DimenFlagSupplier.isTallDeviceFlag)

    val isTabletLazy: Lazy<Boolean> =
            StringHelper.lazyValue<Boolean>(DimenFlagSupplier.isTabletFlag)

    /**
     * Columns per row are 3 on phones and 5 on tablets; the toggled count below is 5 and 7.
     */
    val cellsPerRow3Lazy: Lazy<Int> =
        StringHelper.lazyValue<Int>(DimenSizeSupplier.cellsPerRow3Supplier)

    val cellsPerRow5Lazy: Lazy<Int> =
        StringHelper.lazyValue<Int>(DimenSizeSupplier.cellsPerRow5Supplier)

    /**
     * The JvmName here and on the other renamed getters stops a property getter from taking the
     * JVM name of an explicit get function further down, such as getScreenWidth(), which would be
     * a platform declaration clash.
     */
    @get:JvmName("screenWidthValue")
    val screenWidth: Int
        get() = ScreenMetrics.screenWidthLazy.value

    @get:JvmName("screenHeightValue")
    val screenHeight: Int
        get() = ScreenMetrics.screenHeightLazy.value

    @get:JvmName("statusBarHeightValue")
    val statusBarHeight: Int
        get() = ScreenMetrics.statusBarHeightLazy.value

    @get:JvmName("actionBarHeightValue")
    val actionBarHeight: Int
        get() = ScreenMetrics.actionBarHeightLazy.value

    val bannerHeight: Int
        get() = ScreenMetrics.bannerHeightLazy.value

    val topBarHeight: Int
        get() = ScreenMetrics.topBarHeightLazy.value

    @get:JvmName("fragmentHeightValue")
    val fragmentHeight: Int
        get() = ScreenMetrics.fragmentHeightLazy.value

    fun isTallDevice(): Boolean {
        return ScreenMetrics.isTallDeviceLazy.value
    }

    val isTablet: Boolean
        get() = ScreenMetrics.isTabletLazy.value

    val cellsPerRow3: Int
        get() = ScreenMetrics.cellsPerRow3Lazy.value

    val cellsPerRow5: Int
        get() = ScreenMetrics.cellsPerRow5Lazy.value

    // The forms other screens call.
    val instance: ScreenMetrics get() = this

    /**
     * The top inset is taken as the status bar height, so it is 0 on devices flagged with a top
     * notch.
     */
    val safeAreaTop: Int get() = statusBarHeight

    /**
     * From here on, each function and property returns one of the cached values above, or this
     * object, under the name a caller uses; none computes anything itself.
     */
    fun screenWidth(): Int = screenWidth

    fun width(): Int = screenWidth

    /** The screen's height, as the trade screen reads it. */
    val height: Int get() = screenHeight

    val width: Int get() = screenWidth

    fun height(): Int = screenHeight

    /**
     * Like instance, shared, main and m return this same object.
     */
    val shared: ScreenMetrics get() = this

    val main: ScreenMetrics get() = this

    val m: ScreenMetrics get() = this

    fun getScreenWidth(): Int = screenWidth

    /**
     * JvmStatic lets Java call this as a static method on ScreenMetrics, without going through
     * INSTANCE.
     */
    @JvmStatic
    fun getScreenHeight(): Int = screenHeight

    fun getFragmentHeight(): Int = fragmentHeight

    fun screenHeight(): Int = screenHeight

    fun getStatusBarHeight(): Int = statusBarHeight

    fun getActionBarHeight(): Int = actionBarHeight

    /** The top bar's and the banner's heights, as the dialogs that fit between them call them. */
    fun topBarHeight(): Int = topBarHeight

    fun bannerHeight(): Int = bannerHeight

    /** The bar under the screens: the banner's. */
    fun bottomBarHeight(): Int = bannerHeight

    /** How far a screen-high overlay moves up to cover the action bar it hides (the draft's summary). */
    fun offsetY(): Int = actionBarHeight

    /** Cards per row of the card lists, and with the grid toggled to small cards. */
    fun columnCount(): Int = cellsPerRow3

    fun getColumnCount(): Int = cellsPerRow3

    fun defaultColumnCount(): Int = cellsPerRow3

    fun toggledColumnCount(): Int = cellsPerRow5

    /**
     * The base size is the screen width.
     */
    fun baseSize(): Int = screenWidth

    /** A y below the screen, where a view slides out of sight. */
    fun hiddenY(): Int = screenHeight


    /**
     * Computes one Boolean screen flag chosen by kind: 0 top notch, 1 tablet, 2 tall device. The
     * shared instances live in the companion object.
     */
    class DimenFlagSupplier(private val kind: Int) : Function0<Boolean> {
        override fun invoke(): Boolean {
            return computeFlag()
        }

        fun computeFlag(): Boolean {
            // Any kind other than 0, 1 or 2 throws NullPointerException.
            when (kind) {
                0 -> {
                    val resources =
                        AppGlobals.getMainActivity().getResources()
                    val resources2 =
                        AppGlobals.getMainActivity().getResources()
                    // Resource lookup names are stored encoded and decoded here.
                    val resId = resources2.getIdentifier(
                        StringHelper.unscramble(13, StringHelper.randomPositive().let { seed ->
                            if (seed * 3 % seed == 0) "~znddaLvtdHp|s|ti"
                            else StringHelper.unscramble(117, "`7c=o>jkp?l2e/721>*io28!<67#\$\$!w,p.+")
                        }),
                        StringHelper.unscramble(589, StringHelper.randomPositive().let { seed ->
                            if (seed * 5 % seed == 0) ")'\"5?"
                            else StringHelper.unscramble(47, "=!(&#'ws:(|,+1)\u007f~!l \"qqku{\u007f,yutwxgbf")
                        }),
                        StringHelper.unscramble(4, StringHelper.randomPositive().let { seed ->
                            if (5 * seed % seed == 0) "ekbug`n"
                            else StringHelper.decipher("\u000e>l.!\"\$4r\u0003597#17v{2\$~;%a1\"d7)>)<>\u0088\u00e5a", 74)
                        }))
                    // True only when the found dimension, in whole pixels, is greater than what
                    // DisplayUtils.isConditionMet(25) returns. If no resource matches,
                    // getIdentifier gives 0 and getDimensionPixelSize throws
                    // Resources.NotFoundException.
                    return resources.getDimensionPixelSize(resId) > DisplayUtils.isConditionMet(25)
                }

                // Read straight from a boolean resource, so the resource configuration, not a
                // measurement, decides it.
                1 -> return AppGlobals.getMainActivity().getResources().getBoolean(
                    R.bool.isTablet
                )

                2 -> {
                    val fragmentHeight = ScreenMetrics.fragmentHeight
                    val screenWidth: Int = ScreenMetrics.screenWidth

                    // Float division keeps the fraction. With width 1080, a fragment height of
                    // 1800 gives 1.67 and counts as tall; 1600 gives 1.48 and does not.
                    return (fragmentHeight.toFloat() / screenWidth > 1.52f)
                }

                else -> throw NullPointerException()
            }
        }

        /**
         * One shared instance per kind, handed to the lazies in ScreenMetrics.
         */
        companion object {
            val hasTopNotchFlag = DimenFlagSupplier(0)
            val isTabletFlag = DimenFlagSupplier(1)
            val isTallDeviceFlag = DimenFlagSupplier(2)
        }
    }

    /**
     * Computes one pixel size or count chosen by kind. The companion object names kinds 0 to 8 as
     * the suppliers behind the ScreenMetrics lazies.
     */
    class DimenSizeSupplier(private val kind: Int) : Function0<Int> {
        override fun invoke(): Int {
            return computeDimen()
        }

        fun computeDimen(): Int {
            // Any kind outside 0 to 8 throws NullPointerException.
            when (kind) {
                0 -> {
                    val typedValue: TypedValue = TypedValue()
                    // If the theme cannot resolve actionBarSize, control falls out of the when and
                    // the method returns 0.
                    if (AppGlobals.getMainActivity().getTheme()
                            .resolveAttribute(
                                android.R.attr.actionBarSize,
                                typedValue,
                                true
                            )
                    ) {
                        // Converts the attribute's complex dimension data to whole pixels using
                        // the display metrics.
                        return TypedValue.complexToDimensionPixelSize(
                            typedValue.data,
                            AppGlobals.getMainActivity().getResources().getDisplayMetrics()
                        )
                    }
                }

                // getDimension gives float pixels and toInt truncates them, so 56.7 becomes 56.
                1 -> return AppGlobals.getMainActivity().getResources().getDimension(
                    R.dimen.banner_height
                ).toInt()

                // Tablets get 5 columns and phones get 3; the next kind gives 7 and 5.
                2 -> return if (ScreenMetrics.isTablet) 5 else 3
                3 -> return if (!ScreenMetrics.isTablet) 5 else 7

                4 -> {
                    // Example: a screen height of 2340 with a 63 status bar, 147 action bar and
                    // 150 banner leaves 1980. A notched device counts its status bar as 0 here.
                    return ScreenMetrics.screenHeight - ScreenMetrics.statusBarHeight - ScreenMetrics.actionBarHeight - ScreenMetrics.bannerHeight
                }

                5 -> {
                    val metrics: DisplayMetrics =
                        DisplayMetrics()
                    // Fills metrics from the default display of the activity's window manager;
                    // heightPixels is that display's height in pixels, and kind 6 reads
                    // widthPixels the same way.
                    AppGlobals.getMainActivity().getWindowManager()
                        .getDefaultDisplay()
                        .getMetrics(metrics)
                    return metrics.heightPixels
                }

                6 -> {
                    val metrics: DisplayMetrics =
                        DisplayMetrics()
                    AppGlobals.getMainActivity().getWindowManager()
                        .getDefaultDisplay()
                        .getMetrics(metrics)
                    return metrics.widthPixels
                }

                // Only devices without a top notch read the dimension. With a notch this branch
                // does nothing, the method returns 0, and the status bar height is 0.
                7 -> if (!ScreenMetrics.hasTopNotchLazy.value) {
                    val resources = AppGlobals.getMainActivity().getResources()
                    val resources2 = AppGlobals.getMainActivity().getResources()
                    // Resource lookup names are stored encoded and decoded here.
                    return resources.getDimensionPixelSize(
                        resources2.getIdentifier(
                            StringHelper.unscramble(4, StringHelper.randomPositive().let { seed ->
                                if (seed * 5 % seed == 0) "wqgs}zUim\u007fQguxu{`"
                                else StringHelper.decipher("\\yw}tl", 25)
                            }),
                            StringHelper.unscramble(715, StringHelper.randomPositive().let { seed ->
                                if (3 * seed % seed != 0) StringHelper.decipher("32gjc9>dodmf919b7bc2k?3h7<l%r(&&w!-}zx\u007f", 117)
                                else "/% +!"
                            }),
                            StringHelper.unscramble(4, StringHelper.randomPositive().let { seed ->
                                if (2 * seed % seed == 0) "ekbug`n"
                                else StringHelper.decipher("D`\u007fdil\u007f;vx>i/8b'!6k-\u008b\u00e9j8\u00ae\u20e1\u216c*>q7=293%x4;{>8:>)/'o", 52)
                            }))
                    )
                }

                // Same float-to-int truncation as the banner height.
                8 -> return AppGlobals.getMainActivity().getResources().getDimension(
                    R.dimen.top_bar_height
                ).toInt()

                else -> throw NullPointerException()
            }

            // Reached only by kind 0 when the attribute does not resolve, and by kind 7 on notched
            // devices.
            return 0
        }

        /**
         * Each kind number must stay paired with its name here, because the ScreenMetrics lazies
         * pick suppliers by these names.
         */
        companion object {
            val actionBarHeightSupplier = DimenSizeSupplier(0)
            val bannerHeightSupplier = DimenSizeSupplier(1)
            val cellsPerRow3Supplier = DimenSizeSupplier(2)
            val cellsPerRow5Supplier = DimenSizeSupplier(3)
            val fragmentHeightSupplier = DimenSizeSupplier(4)
            val screenHeightSupplier = DimenSizeSupplier(5)
            val screenWidthSupplier = DimenSizeSupplier(6)
            val statusBarHeightSupplier = DimenSizeSupplier(7)
            val topBarHeightSupplier = DimenSizeSupplier(8)
        }
    }
}
