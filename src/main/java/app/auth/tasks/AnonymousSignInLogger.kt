package app.auth.tasks

import android.util.Log
import app.ui.packopener.StringHelper
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

object AnonymousSignInLogger: OnCompleteListener<b.h.c.l.d> {

    override fun onComplete(task: Task<b.h.c.l.d>) {
        val firebaseUser = if(task.n()) task.k()?.g0() else null
        val xor: Int = StringHelper.randomOneToSeventyFive()
        val tag = StringHelper.xorTransform(if (xor * 5 % xor == 0) "" else StringHelper.xorTransform("", 126), 18)
        val xor2: Int = StringHelper.randomOneToSeventyFive()
        val builder = StringBuilder().apply { append(StringHelper.xorTransform(if (xor2 * 2 % xor2 != 0) StringHelper.xorDecode(83, "") else "", 117)) }
                .append(firebaseUser?.Y0())
        val xor5: Int = StringHelper.randomOneToSeventyFive()
        builder.append(StringHelper.xorTransform(if (xor5 * 5 % xor5 == 0) "" else StringHelper.xorDecode(79, ""), 4))
                .append(firebaseUser?.c1())
        val xor4: Int = StringHelper.randomOneToSeventyFive()
        builder.append(StringHelper.xorTransform(if (xor4 * 4 % xor4 != 0) StringHelper.xorTransform("", 40) else "", 83))
        Log.d(tag, builder.append(task.j()?.localizedMessage).toString())
    }
}
