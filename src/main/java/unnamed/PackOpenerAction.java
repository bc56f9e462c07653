/*
 * Wraps one of eight pack-opener screen operations as a zero-argument Kotlin function, so a single
 * class can be handed out as a callback and picked by the integer `action`. Both `invoke()` and
 * `execute()` cast `target` to `PackOpenerScreen` and dispatch on the same index. `invoke()` runs
 * each action itself and returns `Unit`, except index 1, which it passes to `execute()`.
 * `execute()` holds the long index 1 routine. That routine reads the Y coordinate of eight screen
 * views into an array and stores them on the screen as `initialPositions`. Indexes outside 0..7
 * end in a `NullPointerException` from `throw null`.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import game.client.ui.screens.packs.PackOpenerScreen;
import app.ui.packopener.StringHelper;
import game.client.ui.widgets.PackHelper;

import com.calsato.calsato21.customViews.CardBig;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment$Exception;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment$initialize$1$ParseException;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment$initialize$10$IOException;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment$initialize$13$IOException;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment$initialize$2$ParseException;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment$initialize$3$ParseException;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment$initialize$4$ParseException;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment$initialize$5$ParseException;
import com.calsato.calsato21.fragments.packOpener.PackOpenerFragment$initialize$6$ParseException;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs one of the pack opener screen's actions, chosen by index.
 */
public final class PackOpenerAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Shared instance that supplies the opaque numbers (`opaqueValue`, `opaqueSeed`) and the
     * `decode`/`decodeShifted` calls. Only the index 1 branch of `execute()` uses it, to build the
     * messages passed to the Kotlin null checks.
     */
    private static final StringHelper StringCipher = StringHelper.INSTANCE;
    /**
     * Selects the branch run by both `invoke()` and `execute()`. Values 0 through 7 are handled,
     * and any other value reaches the `default` case and throws.
     */
    public final int action;
    /**
     * Kept as `Object` and cast to `PackOpenerScreen` each time an action runs. A target of
     * another type is accepted by the constructor and fails with `ClassCastException` only when
     * the action runs.
     */
    public final Object target;

    /**
     * Fixes which action this instance performs and on which target. Neither field is checked
     * here, so a bad index or target shows up only on the first call.
     */
    public PackOpenerAction(int action, Object target) {
        // Passes arity 0 to Kotlin's `Lambda` base, matching the `Function0` interface this class
        // implements.
        super(0);
        this.action = action;
        this.target = target;
    }

    /**
     * Called through `Function0`. For indexes 0 and 2 to 7 it returns `Unit.INSTANCE` even when
     * the action's declared exception type is caught, because the catch only records the exception
     * and control falls through to the assignment. For index 1, an exception of the caught type
     * leaves `result` null, so null is returned instead of `Unit`.
     */
    @Override
    public final Unit invoke() {
        // The field is copied to a local once, so the switch and every case see one value for the
        // whole call.
        int action = this.action;
        // Starts as null and stays null only if the step that assigns `Unit` does not complete.
        Unit result = null;
        switch (action) {
            // Index 0 resets the screen's pack helper when one is attached.
            case 0:
                // The labelled block lets a failure while reading the target jump past the screen
                // call (`break body`) and still reach the `Unit` assignment below.
                body: {
                    Object value;
                    PackOpenerFragment$initialize$10$IOException caught;
                    try {
                        value = this.target;
                    } catch (PackOpenerFragment$initialize$10$IOException ex) {
                        caught = ex;
                        break body;
                    }
                    // A target that is not a `PackOpenerScreen` throws `ClassCastException`, which
                    // none of the catches here handle, so it escapes `invoke()`.
                    PackOpenerScreen screen = (PackOpenerScreen) value;
                    try {
                        PackHelper helper = screen.packHelper;
                        // A screen without a helper is skipped rather than failing, so index 0 is
                        // a no-op until `packHelper` is set.
                        if (helper != null) {
                            helper.reset();
                        }
                    } catch (PackOpenerFragment$initialize$10$IOException ex) {
                        caught = ex;
                    }
                }
                // Reached after both the normal path and a caught exception, so the caller cannot
                // tell from the return value whether the reset happened.
                try {
                    result = Unit.INSTANCE;
                } catch (PackOpenerFragment$initialize$10$IOException caught) {}
                return result;
            // Index 1 delegates to `execute()`, so the position-capture logic exists in only one
            // place. If `execute()` throws the caught type, `result` is never assigned and null is
            // returned.
            case 1:
                try {
                    execute();
                    result = Unit.INSTANCE;
                } catch (PackOpenerFragment$initialize$13$IOException caught) {}
                return result;
            // Index 2 passes the screen to the static `PackOpenerScreen.openPack`, using the same
            // labelled-block pattern as index 0.
            case 2:
                body: {
                    Object value;
                    PackOpenerFragment$initialize$1$ParseException caught;
                    try {
                        value = this.target;
                    } catch (PackOpenerFragment$initialize$1$ParseException ex) {
                        caught = ex;
                        break body;
                    }
                    // Same unchecked cast as index 0. A wrong target type surfaces here as
                    // `ClassCastException`.
                    PackOpenerScreen screen = (PackOpenerScreen) value;
                    try {
                        PackOpenerScreen.openPack(screen);
                    } catch (PackOpenerFragment$initialize$1$ParseException ex) {
                        caught = ex;
                    }
                }
                try {
                    result = Unit.INSTANCE;
                } catch (PackOpenerFragment$initialize$1$ParseException caught) {}
                return result;
            // Index 3 passes the screen to the static `PackOpenerScreen.skipAnimation`.
            case 3:
                body: {
                    Object value;
                    PackOpenerFragment$initialize$2$ParseException caught;
                    try {
                        value = this.target;
                    } catch (PackOpenerFragment$initialize$2$ParseException ex) {
                        caught = ex;
                        break body;
                    }
                    PackOpenerScreen screen = (PackOpenerScreen) value;
                    try {
                        PackOpenerScreen.skipAnimation(screen);
                    } catch (PackOpenerFragment$initialize$2$ParseException ex) {
                        caught = ex;
                    }
                }
                try {
                    result = Unit.INSTANCE;
                } catch (PackOpenerFragment$initialize$2$ParseException caught) {}
                return result;
            // Index 4 is the one case that calls an instance method (`quickSell`) instead of a
            // static helper taking the screen.
            case 4:
                body: {
                    Object value;
                    PackOpenerFragment$initialize$3$ParseException caught;
                    try {
                        value = this.target;
                    } catch (PackOpenerFragment$initialize$3$ParseException ex) {
                        caught = ex;
                        break body;
                    }
                    PackOpenerScreen screen = (PackOpenerScreen) value;
                    try {
                        screen.quickSell();
                    } catch (PackOpenerFragment$initialize$3$ParseException ex) {
                        caught = ex;
                    }
                }
                try {
                    result = Unit.INSTANCE;
                } catch (PackOpenerFragment$initialize$3$ParseException caught) {}
                return result;
            // Index 5 passes the screen to the static `PackOpenerScreen.sendToClub`.
            case 5:
                body: {
                    Object value;
                    PackOpenerFragment$initialize$4$ParseException caught;
                    try {
                        value = this.target;
                    } catch (PackOpenerFragment$initialize$4$ParseException ex) {
                        caught = ex;
                        break body;
                    }
                    PackOpenerScreen screen = (PackOpenerScreen) value;
                    try {
                        PackOpenerScreen.sendToClub(screen);
                    } catch (PackOpenerFragment$initialize$4$ParseException ex) {
                        caught = ex;
                    }
                }
                try {
                    result = Unit.INSTANCE;
                } catch (PackOpenerFragment$initialize$4$ParseException caught) {}
                return result;
            // Index 6 passes the screen to the static `PackOpenerScreen.keepCard`.
            case 6:
                body: {
                    Object value;
                    PackOpenerFragment$initialize$5$ParseException caught;
                    try {
                        value = this.target;
                    } catch (PackOpenerFragment$initialize$5$ParseException ex) {
                        caught = ex;
                        break body;
                    }
                    PackOpenerScreen screen = (PackOpenerScreen) value;
                    try {
                        PackOpenerScreen.keepCard(screen);
                    } catch (PackOpenerFragment$initialize$5$ParseException ex) {
                        caught = ex;
                    }
                }
                try {
                    result = Unit.INSTANCE;
                } catch (PackOpenerFragment$initialize$5$ParseException caught) {}
                return result;
            // Index 7 passes the screen to the static `PackOpenerScreen.closePack`.
            case 7:
                body: {
                    Object value;
                    PackOpenerFragment$initialize$6$ParseException caught;
                    try {
                        value = this.target;
                    } catch (PackOpenerFragment$initialize$6$ParseException ex) {
                        caught = ex;
                        break body;
                    }
                    PackOpenerScreen screen = (PackOpenerScreen) value;
                    try {
                        PackOpenerScreen.closePack(screen);
                    } catch (PackOpenerFragment$initialize$6$ParseException ex) {
                        caught = ex;
                    }
                }
                try {
                    result = Unit.INSTANCE;
                } catch (PackOpenerFragment$initialize$6$ParseException caught) {}
                return result;
            // `throw null` in Java throws a `NullPointerException`, so an out-of-range index fails
            // loudly instead of returning.
            default:
                throw null;
        }
    }

    /**
     * Same dispatch as `invoke()` but with no return value. Indexes 0 and 2 to 7 repeat
     * `invoke()`'s screen calls. Index 1 is implemented only here and is the method `invoke()`
     * relies on for that index.
     */
    public final void execute() {
        switch (action) {
            // Mirrors `invoke()` index 0, except that a caught failure while reading the target
            // returns at once instead of falling through to a `Unit` result.
            case 0:
                {
                    Object value;
                    PackOpenerFragment$initialize$10$IOException caught;
                    try {
                        value = this.target;
                    } catch (PackOpenerFragment$initialize$10$IOException ex) {
                        caught = ex;
                        return;
                    }
                    // Unchecked cast as in `invoke()`. A `ClassCastException` is not caught and
                    // propagates to the caller.
                    PackOpenerScreen screen = (PackOpenerScreen) value;
                    try {
                        PackHelper helper = screen.packHelper;
                        // A null helper makes this branch return without doing anything.
                        if (helper != null) {
                            helper.reset();
                        }
                    } catch (PackOpenerFragment$initialize$10$IOException ex) {
                        caught = ex;
                    }
                    return;
                }
            // Index 1 captures the current Y positions of eight views in slot order: 0 pack, 1
            // shine, 2 flag, 3 position, 4 rating, 5 club image, 6 card, 7 card overlay.
            case 1:
                {
                    // Records the starting Y position of each animated view.
                    PackOpenerScreen screen = (PackOpenerScreen) this.target;
                    // `Integer.parseInt("0")` yields 0. Here and at every later test of a `"0"`
                    // token, the `!= 0` condition is false and the `else` branch runs. That is the
                    // path that allocates the array and reads each view.
                    int guard = Integer.parseInt("0");
                    // Set to 14 up front. The normal path at the rating step never overwrites it,
                    // so the nonzero test there passes and the rating image's Y is read.
                    int ratingStep = 14;
                    // Stays `"0"` unless the card step takes its alternative branch, so the
                    // overlay step normally fetches its view with `overlayToken` at `"0"`.
                    String overlayToken = "0";
                    String startToken;
                    int startStep;
                    Float[] positions;
                    Float[] allPositions;
                    if (guard != 0) {
                        startToken = "0";
                        startStep = 14;
                        positions = null;
                        allPositions = null;
                    } else {
                        // Eight slots, one per view listed above. The same array is shared through
                        // `allPositions` and ends up in the list stored on the screen.
                        positions = new Float[8];
                        allPositions = positions;
                        startToken = "0";
                        startStep = 9;
                    }
                    PackOpenerScreen source;
                    int packSlot;
                    // `startStep` is 9 on the normal path, so `source` is the target and the
                    // pack's Y goes to slot 0.
                    if (startStep != 0) {
                        source = (PackOpenerScreen) this.target;
                        startToken = "0";
                        packSlot = 0;
                    } else {
                        source = null;
                        packSlot = 1;
                    }
                    ImageView packImage;
                    ImageView packImageRef;
                    int packKey;
                    // With the token at `"0"`, the pack image is fetched and `packKey` comes from
                    // `opaqueValue()`. A null `source` here would throw before any null check
                    // runs.
                    if (Integer.parseInt(startToken) != 0) {
                        packImage = null;
                        packImageRef = null;
                        packKey = 1;
                    } else {
                        packImage = source.getPackImage();
                        packKey = StringCipher.opaqueValue();
                        packImageRef = packImage;
                    }
                    String packLabel;
                    // Picks the first form of the label from whether `packKey * 3` divides evenly
                    // by `packKey`. A `packKey` of 0 would throw `ArithmeticException` here.
                    if (packKey * 3 % packKey == 0) {
                        packLabel = "";
                    } else {
                        packLabel = StringCipher.decode("", 75);
                    }
                    String packToken;
                    int packStep;
                    if (Integer.parseInt("0") != 0) {
                        packToken = "0";
                        packStep = 13;
                    } else {
                        // Whichever form was chosen is decoded again with key 819. The result
                        // serves only as the message of the null check that follows.
                        packLabel = StringCipher.decode(packLabel, 819);
                        packToken = "0";
                        packStep = 3;
                    }
                    Float packY;
                    int packOffset;
                    if (packStep != 0) {
                        // Kotlin's `checkNotNullExpressionValue` throws a `NullPointerException`
                        // carrying the label if the pack image is null, so `getY()` is never
                        // called on a missing view.
                        Intrinsics.checkNotNullExpressionValue(packImage, packLabel);
                        // `getY()` returns a primitive `float`, which is boxed into a `Float` so
                        // it can go into the `Float[]` array.
                        packY = packImageRef.getY();
                        packToken = "0";
                        packOffset = 0;
                    } else {
                        packOffset = packStep + 9;
                        packY = null;
                    }
                    int packGuard = Integer.parseInt(packToken);
                    int cardStep = 10;
                    int slot;
                    if (packGuard != 0) {
                        packOffset += 12;
                        slot = 0;
                    } else {
                        // Stores the pack Y in slot 0. `packOffset` becomes 0 + 10 = 10, which
                        // makes the next step fetch the shine image.
                        positions[packSlot] = packY;
                        packOffset += 10;
                        packToken = "0";
                        positions = allPositions;
                        slot = 1;
                    }
                    ImageView shineImage;
                    // `packOffset` is 10 on the normal path, so the shine image is read from the
                    // target.
                    if (packOffset != 0) {
                        shineImage = ((PackOpenerScreen) this.target).getShineImage();
                        packToken = "0";
                    } else {
                        slot = 1;
                        shineImage = null;
                    }
                    ImageView shineImageRef;
                    int shineKey;
                    int shineDivisor;
                    if (Integer.parseInt(packToken) != 0) {
                        shineImageRef = null;
                        shineKey = 1;
                        shineDivisor = 1;
                    } else {
                        // The same opaque value is used as both dividend and divisor in the label
                        // test below. If it were 0, the modulo would throw.
                        shineKey = StringCipher.opaqueValue();
                        shineImageRef = shineImage;
                        shineDivisor = shineKey;
                    }
                    String shineLabel;
                    // Either branch gives a starting label, and the fixed `decode` pass below
                    // turns it into the null-check message.
                    if (shineKey * 3 % shineDivisor == 0) {
                        shineLabel = "";
                    } else {
                        shineLabel = StringCipher.decodeShifted(110, "");
                    }
                    String shineToken;
                    int shineStep;
                    if (Integer.parseInt("0") != 0) {
                        shineToken = "0";
                        shineStep = 12;
                    } else {
                        shineLabel = StringCipher.decode(shineLabel, 62);
                        shineToken = "0";
                        shineStep = 11;
                    }
                    Float shineY;
                    int shineOffset;
                    if (shineStep != 0) {
                        // Checks `shineImageRef`, which is the same object as `shineImage`, so the
                        // null check guards the `getY()` call on the next line.
                        Intrinsics.checkNotNullExpressionValue(shineImageRef, shineLabel);
                        shineY = shineImage.getY();
                        shineToken = "0";
                        shineOffset = 0;
                    } else {
                        shineOffset = shineStep + 12;
                        shineY = null;
                    }
                    int shineGuard = Integer.parseInt(shineToken);
                    int overlaySlot = 7;
                    int flagNext;
                    if (shineGuard != 0) {
                        flagNext = shineOffset + 7;
                    } else {
                        // Stores the shine Y in slot 1 and moves `slot` to 2. `flagNext` becomes 0
                        // + 5 = 5, so the flag image is fetched next.
                        positions[slot] = shineY;
                        flagNext = shineOffset + 5;
                        shineToken = "0";
                        positions = allPositions;
                        slot = 2;
                    }
                    ImageView flagImage;
                    if (flagNext != 0) {
                        flagImage = ((PackOpenerScreen) this.target).getFlagImage();
                        shineToken = "0";
                    } else {
                        flagImage = null;
                    }
                    ImageView flagImageRef;
                    int flagKey;
                    int flagDivisor;
                    if (Integer.parseInt(shineToken) != 0) {
                        flagImageRef = null;
                        flagKey = 1;
                        flagDivisor = 1;
                    } else {
                        flagKey = StringCipher.opaqueValue();
                        flagImageRef = flagImage;
                        flagDivisor = flagKey;
                    }
                    String flagLabel;
                    // The same divisibility test as the earlier steps, written with the branches
                    // swapped. The decoded form is used only when `flagKey * 3` is not a multiple
                    // of `flagKey`.
                    if (flagKey * 3 % flagDivisor != 0) {
                        flagLabel = StringCipher.decodeShifted(45, "");
                    } else {
                        flagLabel = "";
                    }
                    String flagToken;
                    int flagStep;
                    if (Integer.parseInt("0") != 0) {
                        flagToken = "0";
                        flagStep = 10;
                    } else {
                        flagLabel = StringCipher.decode(flagLabel, 32);
                        flagToken = "0";
                        flagStep = 5;
                    }
                    Float flagY;
                    int flagOffset;
                    if (flagStep != 0) {
                        // Throws with the flag label as message if the flag image is null, before
                        // its Y is read.
                        Intrinsics.checkNotNullExpressionValue(flagImageRef, flagLabel);
                        flagY = flagImage.getY();
                        flagToken = "0";
                        flagOffset = 0;
                    } else {
                        flagOffset = flagStep + 12;
                        flagY = null;
                    }
                    if (Integer.parseInt(flagToken) != 0) {
                        flagOffset += 7;
                    } else {
                        // Stores the flag Y in slot 2 and moves `slot` to 3. `flagOffset` becomes
                        // 0 + 15 = 15, so the position image is read next.
                        positions[slot] = flagY;
                        flagOffset += 15;
                        flagToken = "0";
                        positions = allPositions;
                        slot = 3;
                    }
                    ImageView positionImage;
                    if (flagOffset != 0) {
                        positionImage = ((PackOpenerScreen) this.target).getPositionImage();
                        flagToken = "0";
                    } else {
                        positionImage = null;
                    }
                    int positionKey;
                    int positionDivisor;
                    ImageView positionImageRef;
                    if (Integer.parseInt(flagToken) != 0) {
                        positionKey = 1;
                        positionDivisor = 1;
                        positionImageRef = null;
                    } else {
                        positionKey = StringCipher.opaqueValue();
                        positionImageRef = positionImage;
                        positionDivisor = positionKey;
                    }
                    String positionLabel;
                    // This step tests `positionKey * 4` instead of `* 3`. The outcome still only
                    // selects which string the `decode` pass starts from.
                    if (positionKey * 4 % positionDivisor != 0) {
                        positionLabel = StringCipher.decode("", 32);
                    } else {
                        positionLabel = "";
                    }
                    String positionToken;
                    int positionStep;
                    if (Integer.parseInt("0") != 0) {
                        positionToken = "0";
                        positionStep = 10;
                    } else {
                        positionLabel = StringCipher.decode(positionLabel, 5);
                        positionToken = "0";
                        positionStep = 11;
                    }
                    Float positionY;
                    int positionOffset;
                    if (positionStep != 0) {
                        // A null position image stops the routine here with a
                        // `NullPointerException`, leaving later slots unset.
                        Intrinsics.checkNotNullExpressionValue(positionImageRef, positionLabel);
                        positionY = positionImage.getY();
                        positionToken = "0";
                        positionOffset = 0;
                    } else {
                        positionOffset = positionStep + 14;
                        positionY = null;
                    }
                    if (Integer.parseInt(positionToken) != 0) {
                        positionOffset += 8;
                    } else {
                        // Stores the position Y in slot 3 and moves `slot` to 4. `positionOffset`
                        // becomes 0 + 10 = 10, so the rating image is fetched.
                        positions[slot] = positionY;
                        positionOffset += 10;
                        positionToken = "0";
                        positions = allPositions;
                        slot = 4;
                    }
                    ImageView ratingImage;
                    if (positionOffset != 0) {
                        ratingImage = ((PackOpenerScreen) this.target).getRatingImage();
                        positionToken = "0";
                    } else {
                        ratingImage = null;
                    }
                    int ratingKey;
                    int ratingDivisor;
                    ImageView ratingImageRef;
                    if (Integer.parseInt(positionToken) != 0) {
                        ratingKey = 1;
                        ratingDivisor = 1;
                        ratingImageRef = null;
                    } else {
                        ratingKey = StringCipher.opaqueValue();
                        ratingImageRef = ratingImage;
                        ratingDivisor = ratingKey;
                    }
                    String ratingLabel;
                    if (ratingKey * 4 % ratingDivisor == 0) {
                        ratingLabel = "";
                    } else {
                        ratingLabel = StringCipher.decodeShifted(56, "");
                    }
                    String ratingToken;
                    if (Integer.parseInt("0") != 0) {
                        ratingToken = "0";
                        ratingStep = 4;
                    } else {
                        ratingLabel = StringCipher.decode(ratingLabel, 141);
                        ratingToken = "0";
                    }
                    // Primitive `float`, unlike the other steps. The fallback branch uses 1.0F
                    // instead of null, and the value is boxed when it is stored in the array.
                    float ratingY;
                    int ratingOffset;
                    // `ratingStep` is still 14 from its declaration, so the rating image's Y is
                    // read after the null check.
                    if (ratingStep != 0) {
                        Intrinsics.checkNotNullExpressionValue(ratingImageRef, ratingLabel);
                        ratingY = ratingImage.getY();
                        ratingToken = "0";
                        ratingOffset = 0;
                    } else {
                        ratingOffset = ratingStep + 5;
                        ratingY = 1.0F;
                    }
                    int clubNext;
                    if (Integer.parseInt(ratingToken) != 0) {
                        clubNext = ratingOffset + 9;
                    } else {
                        // Stores the rating Y in slot 4. `clubNext` is 0 + 9 = 9 on either branch,
                        // so the club step always takes its first path.
                        positions[slot] = ratingY;
                        clubNext = ratingOffset + 9;
                        ratingToken = "0";
                        positions = allPositions;
                    }
                    PackOpenerScreen clubSource;
                    int clubSlot;
                    // Selects slot 5 for the club image and uses the target as the screen to read
                    // it from.
                    if (clubNext != 0) {
                        clubSource = (PackOpenerScreen) this.target;
                        ratingToken = "0";
                        clubSlot = 5;
                    } else {
                        clubSource = null;
                        clubSlot = 1;
                    }
                    ImageView clubImage;
                    ImageView clubImageRef;
                    int clubKey;
                    if (Integer.parseInt(ratingToken) != 0) {
                        clubImage = null;
                        clubImageRef = null;
                        clubKey = 1;
                    } else {
                        // A null `clubSource` would fail here, but on the normal path it is the
                        // target screen.
                        clubImage = clubSource.getClubImage();
                        clubKey = StringCipher.opaqueValue();
                        clubImageRef = clubImage;
                    }
                    String clubLabel;
                    if (clubKey * 2 % clubKey == 0) {
                        clubLabel = "";
                    } else {
                        clubLabel = StringCipher.decode("", 71);
                    }
                    String clubToken;
                    int clubStep;
                    if (Integer.parseInt("0") != 0) {
                        clubToken = "0";
                        clubStep = 7;
                    } else {
                        clubLabel = StringCipher.decode(clubLabel, 189);
                        clubToken = "0";
                        clubStep = 3;
                    }
                    Float clubY;
                    int clubOffset;
                    if (clubStep != 0) {
                        // The check is on `clubImage` and the read on `clubImageRef`. Both hold
                        // the same object, so a null image fails at the check.
                        Intrinsics.checkNotNullExpressionValue(clubImage, clubLabel);
                        clubY = clubImageRef.getY();
                        clubToken = "0";
                        clubOffset = 0;
                    } else {
                        clubOffset = clubStep + 8;
                        clubY = null;
                    }
                    int cardSlot;
                    if (Integer.parseInt(clubToken) != 0) {
                        clubOffset += 13;
                        cardSlot = 0;
                    } else {
                        // Stores the club Y in slot 5 and sets `cardSlot` to 6. `clubOffset`
                        // becomes 0 + 3 = 3, so the card is fetched next.
                        positions[clubSlot] = clubY;
                        clubOffset += 3;
                        cardSlot = 6;
                        clubToken = "0";
                        positions = allPositions;
                    }
                    CardBig card;
                    if (clubOffset != 0) {
                        // The card is a `CardBig` view rather than an `ImageView`, but its Y is
                        // read the same way.
                        card = ((PackOpenerScreen) this.target).getCard();
                        clubToken = "0";
                    } else {
                        card = null;
                    }
                    int cardKey;
                    int cardDivisor;
                    CardBig cardRef;
                    if (Integer.parseInt(clubToken) != 0) {
                        cardKey = 1;
                        cardDivisor = 1;
                        cardRef = null;
                    } else {
                        cardKey = StringCipher.opaqueValue();
                        cardRef = card;
                        cardDivisor = cardKey;
                    }
                    String cardLabel;
                    if (cardKey * 2 % cardDivisor == 0) {
                        cardLabel = "";
                    } else {
                        cardLabel = StringCipher.decodeShifted(76, "");
                    }
                    String cardToken;
                    if (Integer.parseInt("0") != 0) {
                        cardToken = "0";
                    } else {
                        // `cardStep` changes from its initial 10 to 9. Both are nonzero, so the
                        // card's Y is read after the null check.
                        cardLabel = StringCipher.decode(cardLabel, 697);
                        cardToken = "0";
                        cardStep = 9;
                    }
                    Float cardY;
                    int cardOffset;
                    if (cardStep != 0) {
                        Intrinsics.checkNotNullExpressionValue(cardRef, cardLabel);
                        cardY = card.getY();
                        cardToken = "0";
                        cardOffset = 0;
                    } else {
                        cardOffset = cardStep + 13;
                        cardY = null;
                    }
                    // The alternative branch would redirect the overlay to the card's slot. On the
                    // normal path `overlaySlot` stays 7 and `overlayToken` stays `"0"`.
                    if (Integer.parseInt(cardToken) != 0) {
                        cardOffset += 4;
                        overlaySlot = cardSlot;
                        overlayToken = cardToken;
                    } else {
                        // Stores the card Y in slot 6. `cardOffset` becomes 0 + 11 = 11, so the
                        // overlay view is fetched.
                        positions[cardSlot] = cardY;
                        cardOffset += 11;
                        positions = allPositions;
                    }
                    View overlay;
                    if (cardOffset != 0) {
                        // The overlay is a plain `View`. `getY()` is defined on `View`, so it is
                        // read the same way as the image views.
                        overlay = ((PackOpenerScreen) this.target).getCardOverlay();
                        overlayToken = "0";
                    } else {
                        overlay = null;
                    }
                    View overlayRef;
                    int overlayKey;
                    int overlayDivisor;
                    if (Integer.parseInt(overlayToken) != 0) {
                        overlayRef = null;
                        overlayKey = 1;
                        overlayDivisor = 1;
                    } else {
                        overlayKey = StringCipher.opaqueValue();
                        overlayRef = overlay;
                        overlayDivisor = overlayKey;
                    }
                    String overlayLabel;
                    // Tests `overlayKey * 5` against the same key. The result only picks the
                    // starting string for the final `decode` with key 44.
                    if (overlayKey * 5 % overlayDivisor != 0) {
                        overlayLabel = StringCipher.decode("", 58);
                    } else {
                        overlayLabel = "";
                    }
                    int overlayStep;
                    if (Integer.parseInt("0") != 0) {
                        overlayStep = 4;
                    } else {
                        overlayLabel = StringCipher.decode(overlayLabel, 44);
                        overlayStep = 8;
                    }
                    Float overlayY;
                    if (overlayStep != 0) {
                        // A null overlay throws here with the decoded label, after slots 0 to 6
                        // are filled but before the list is stored.
                        Intrinsics.checkNotNullExpressionValue(overlayRef, overlayLabel);
                        overlayY = overlay.getY();
                    } else {
                        overlayY = null;
                    }
                    // Fills slot 7. On the normal path all eight slots hold a Y value before the
                    // list is built.
                    positions[overlaySlot] = overlayY;
                    // Wraps the eight values as a list in the same slot order, pack first and
                    // overlay last.
                    List yPositions = kotlin.collections.CollectionsKt.listOf(allPositions);
                    // Throws `NullPointerException` if the screen is null before the field write
                    // below.
                    Objects.requireNonNull(screen);
                    try {
                        // The message for the parameter check is chosen like the labels above,
                        // based on whether `seed * 2` is a multiple of `seed`. A seed of 0 would
                        // throw `ArithmeticException`.
                        int seed = StringCipher.opaqueSeed();
                        Intrinsics.checkNotNullParameter(yPositions, StringCipher.decodeShifted(3, seed * 2 % seed == 0 ? "" : StringCipher.decode("", 9)));
                        // Replaces any previously stored positions, so each run of index 1
                        // overwrites them with the views' current Y values.
                        screen.initialPositions = yPositions;
                    } catch (PackOpenerFragment$Exception caught) {}
                    // Index 1 has no result, and `invoke()` supplies `Unit` after this returns.
                    return;
                }
            // Index 2 duplicates `invoke()`'s call to `openPack` and returns silently if the
            // caught exception type is thrown.
            case 2:
                {
                    Object value;
                    PackOpenerFragment$initialize$1$ParseException caught;
                    try {
                        value = this.target;
                    } catch (PackOpenerFragment$initialize$1$ParseException ex) {
                        caught = ex;
                        return;
                    }
                    PackOpenerScreen screen = (PackOpenerScreen) value;
                    try {
                        PackOpenerScreen.openPack(screen);
                    } catch (PackOpenerFragment$initialize$1$ParseException ex) {
                        caught = ex;
                    }
                    return;
                }
            // Index 3 duplicates `invoke()`'s call to `skipAnimation`, and the same catch swallows
            // that exception type.
            case 3:
                {
                    Object value;
                    PackOpenerFragment$initialize$2$ParseException caught;
                    try {
                        value = this.target;
                    } catch (PackOpenerFragment$initialize$2$ParseException ex) {
                        caught = ex;
                        return;
                    }
                    PackOpenerScreen screen = (PackOpenerScreen) value;
                    try {
                        PackOpenerScreen.skipAnimation(screen);
                    } catch (PackOpenerFragment$initialize$2$ParseException ex) {
                        caught = ex;
                    }
                    return;
                }
            // Index 4 calls `quickSell` on the screen instance. The caught exception type is
            // recorded and dropped.
            case 4:
                {
                    Object value;
                    PackOpenerFragment$initialize$3$ParseException caught;
                    try {
                        value = this.target;
                    } catch (PackOpenerFragment$initialize$3$ParseException ex) {
                        caught = ex;
                        return;
                    }
                    PackOpenerScreen screen = (PackOpenerScreen) value;
                    try {
                        screen.quickSell();
                    } catch (PackOpenerFragment$initialize$3$ParseException ex) {
                        caught = ex;
                    }
                    return;
                }
            // Index 5 forwards the screen to the static `sendToClub` helper.
            case 5:
                {
                    Object value;
                    PackOpenerFragment$initialize$4$ParseException caught;
                    try {
                        value = this.target;
                    } catch (PackOpenerFragment$initialize$4$ParseException ex) {
                        caught = ex;
                        return;
                    }
                    PackOpenerScreen screen = (PackOpenerScreen) value;
                    try {
                        PackOpenerScreen.sendToClub(screen);
                    } catch (PackOpenerFragment$initialize$4$ParseException ex) {
                        caught = ex;
                    }
                    return;
                }
            // Index 6 forwards the screen to the static `keepCard` helper.
            case 6:
                {
                    Object value;
                    PackOpenerFragment$initialize$5$ParseException caught;
                    try {
                        value = this.target;
                    } catch (PackOpenerFragment$initialize$5$ParseException ex) {
                        caught = ex;
                        return;
                    }
                    PackOpenerScreen screen = (PackOpenerScreen) value;
                    try {
                        PackOpenerScreen.keepCard(screen);
                    } catch (PackOpenerFragment$initialize$5$ParseException ex) {
                        caught = ex;
                    }
                    return;
                }
            // Index 7 forwards the screen to the static `closePack` helper.
            case 7:
                {
                    Object value;
                    PackOpenerFragment$initialize$6$ParseException caught;
                    try {
                        value = this.target;
                    } catch (PackOpenerFragment$initialize$6$ParseException ex) {
                        caught = ex;
                        return;
                    }
                    PackOpenerScreen screen = (PackOpenerScreen) value;
                    try {
                        PackOpenerScreen.closePack(screen);
                    } catch (PackOpenerFragment$initialize$6$ParseException ex) {
                        caught = ex;
                    }
                    return;
                }
            // An index outside 0..7 throws `NullPointerException`, the same as in `invoke()`.
            default:
                throw null;
        }
    }
}
