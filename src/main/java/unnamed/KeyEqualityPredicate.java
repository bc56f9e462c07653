/*
 * Predicate over PlayerCard for both variants. It rejects a null card, then compares the card's
 * player id with that of the key card captured at construction. The two variants differ only in
 * which StringHelper routine builds the null-check message and which named exception they catch.
 * On that exception the result is null rather than false.
 */
package unnamed;

import app.ui.packopener.StringHelper;
import app.player.model2.PlayerCard;

import com.calsato.calsato21.fragments.galdeRex.GaldeRexMatchFragment_SubsKt$makeSub$1$ParseException;
import com.calsato.calsato21.fragments.galdeRex.GaldeRexMatchFragment_SubsKt$makeSub$2$ParseException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Tells whether a card has the same player id as the captured key card. */
public final class KeyEqualityPredicate extends Lambda<Boolean> implements Function1<PlayerCard, Boolean> {
    /**
     * Must be 0 or 1; any other value makes invoke throw NullPointerException via throw null.
     */
    public final int variant;
    /**
     * Expected to be a PlayerCard; it is cast only when invoke runs, so a wrong type fails with
     * ClassCastException then.
     */
    public final Object key;

    public KeyEqualityPredicate(int variant, Object key) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.variant = variant;
        this.key = key;
    }

    /**
     * Intrinsics.areEqual is a null-safe equals. Two null ids give true, a single null gives
     * false, and boxed ids 7 and 7 give true even as different Integer objects, which == would not
     * guarantee.
     */
    @Override
    public final Boolean invoke(PlayerCard card) {
        int variant = this.variant;
        Boolean result = null;
        if (variant != 0) {
            if (variant != 1) {
                throw null;
            }
            Integer playerId;
            Object key;
            try {
                int seed = StringHelper.nextSeedA();
                // checkNotNullParameter throws NullPointerException for a null card before any id
                // is read; the built text serves only as that exception's message.
                Intrinsics.checkNotNullParameter(card,
                        StringHelper.decodeText(72,
                        seed * 5 % seed != 0 ? StringHelper.decodeText(121, "") : ""));
                KeyEqualityPredicate self;
                // parseInt("0") is 0, so the else branch runs, reads the id from the card and
                // keeps this for reading the key.
                if (Integer.parseInt("0") != 0) {
                    playerId = null;
                    self = null;
                } else {
                    playerId = card.getPlayerId();
                    self = this;
                }
                key = self.key;
            } catch (GaldeRexMatchFragment_SubsKt$makeSub$2$ParseException e) {
                return result;
            }
            PlayerCard other = (PlayerCard) key;
            try {
                // A null key card throws NullPointerException here when getPlayerId is called, and
                // that exception is not caught.
                result = Intrinsics.areEqual(playerId, other.getPlayerId());
            } catch (GaldeRexMatchFragment_SubsKt$makeSub$2$ParseException e) {
            }
            return result;
        }
        Integer playerId;
        Object key;
        try {
            int seed = StringHelper.nextSeedB();
            // Same null check as variant 1, but the message comes from decodeTextWithShift with a
            // seed from nextSeedB.
            Intrinsics.checkNotNullParameter(card,
                    StringHelper.decodeTextWithShift(seed * 4 % seed == 0 ? ""
                    : StringHelper.decodeText(2, ""), 3));
            KeyEqualityPredicate self;
            if (Integer.parseInt("0") != 0) {
                playerId = null;
                self = null;
            } else {
                playerId = card.getPlayerId();
                self = this;
            }
            key = self.key;
        } catch (GaldeRexMatchFragment_SubsKt$makeSub$1$ParseException e) {
            return result;
        }
        PlayerCard other = (PlayerCard) key;
        try {
            result = Intrinsics.areEqual(playerId, other.getPlayerId());
        } catch (GaldeRexMatchFragment_SubsKt$makeSub$1$ParseException e) {
        }
        return result;
    }
}
