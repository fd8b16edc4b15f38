/*
 * Puts several unrelated interface implementations into one class. The kind integer changes the
 * result only in the two validation methods, and every other method ignores it. isValidValue casts
 * its argument to the type each kind expects, so a value of the wrong type throws instead of
 * returning false.
 */
package config.validation

import app.callbacks.CallbackAdapter
import android.view.ViewGroup
import request.ViewType
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.yandex.mobile.ads.impl.cm_2
import features.FeatureFlag
import java.io.IOException
import java.io.StringWriter
import java.nio.charset.Charset
import parsing.ListCheck
import parsing.ValueCheck
import report.ReportModel
import serialization.ReportJson
import transport.PayloadTransformer
import views.DefaultHolder
import views.ViewContainer
import views.ViewHolderFactory

/**
 * Validators and callbacks, the behaviour of each chosen by [kind].
 */
class ConfigValidator(private val kind: Int) :
    PayloadTransformer,
    Continuation<Any?, Any?>,
    cm_2,
    ViewHolderFactory,
    FeatureFlag,
    ValueCheck,
    ListCheck {

    /**
     * @return Whether the value of the field is valid.
     */
    override fun isValid(list: List<*>): Boolean = when (kind) {
        // Every kind, listed or not, needs at least one element: an empty list fails, and null
        // elements still count toward the size.
        17 -> list.size >= 1
        22 -> list.size >= 1
        25 -> list.size >= 1
        else -> list.size >= 1
    }

    /**
     * @return Whether the value of the field is valid.
     */
    override fun isValidValue(value: Any?): Boolean = when (kind) {
        // Kind 5 accepts any value, null included, without casting it.
        5 -> true
        // A String check: "" fails and "a" passes. A null or non-String value throws at the cast.
        6 -> {
            val str = value as String
            str.length >= 1
        }
        7 -> {
            val str = value as String
            str.length >= 1
        }
        8 -> {
            val str = value as String
            str.length >= 1
        }
        9 -> {
            val str = value as String
            str.length >= 1
        }
        12 -> {
            // A Long check: 0 passes and -1 fails. A boxed Int is not a Long, so it throws at the
            // cast.
            val num = value as Long
            num >= 0L
        }
        13 -> {
            val num = value as Long
            num >= 0L
        }
        15 -> {
            val str = value as String
            str.length >= 1
        }
        16 -> {
            val str = value as String
            str.length >= 1
        }
        21 -> {
            val str = value as String
            str.length >= 1
        }
        24 -> {
            val num = value as Long
            num >= 0L
        }
        27 -> {
            // The only check that is strict: 0.0 fails and 0.5 passes.
            val num = value as Double
            num > 0.0
        }
        28 -> {
            val num = value as Long
            num >= 0L
        }
        else -> {
            // Kinds not listed above fall through to the non-negative Long check.
            val num = value as Long
            num >= 0L
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Returns the same constant for every task, without reading it.
        return 403
    }

    override fun accept(arg: Any?) {
        // An argument of any other type throws at this cast before d is reached.
        val item = arg as com.monetization.ads.exo.drm.e_2.a_2
        item.d()
    }

    override fun isEnabled(): Boolean = true

    override fun apply(arg: Any?): Any? {
        // The argument must be a ReportModel, or it throws here.
        val report = arg as ReportModel
        val encoder = ReportJson.encoder
        val stringWriter = StringWriter()
        try {
            encoder.encode(stringWriter, report)
        } catch (e: IOException) {
            // This cannot happen to a StringWriter
        }
        // Returns whatever text was written, as UTF-8 bytes; if encode threw IOException, the
        // partial text is returned.
        return stringWriter.toString().toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Builds the same holder type for every kind and every viewType.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: ViewType,
        componentCommand: CallbackAdapter
    ): ViewContainer.Holder = DefaultHolder(parent, viewType, componentCommand)
}
