/*
 * Zero-argument action that runs animateDialog on a DialogTradingChat. classId 0 and 1 do the same
 * thing, and any other value raises a NullPointerException through throw null. If the animation
 * throws the caught exception, it is dropped and Unit is still returned.
 */
package unnamed;

import app.dialogs2.DialogTradingChat;

import com.calsato.calsato21.dialogs.DialogTradingChat$NullPointerException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TradingChatRefresher extends Lambda<Unit> implements Function0<Unit> {
  public final int classId;
  public final Object target;

  /**
   * obj must be a DialogTradingChat, because it is cast each time invoke runs.
   */
  public TradingChatRefresher(int i, Object obj) {
    super(0);
    this.classId = i;
    this.target = obj;
  }

  @Override
  public final Unit invoke() {
    if (this.classId == 0) {
      try {
        ((DialogTradingChat) this.target).animateDialog();
      } catch (DialogTradingChat$NullPointerException error) {
      }
      return Unit.INSTANCE;
    } else if (this.classId == 1) {
      try {
        ((DialogTradingChat) this.target).animateDialog();
      } catch (DialogTradingChat$NullPointerException error2) {
      }
      return Unit.INSTANCE;
    } else {
      throw null;
    }
  }
}
