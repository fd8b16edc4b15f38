// Bridge: androidx.core's InputConnectionCompat.OnCommitContentListener, with the commit handed on as InputContentInfoWrapper.
package app.callbacks

import android.os.Bundle
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

interface CommitContentListener : InputConnectionCompat.OnCommitContentListener {
    fun commitContent(contentInfo: InputContentInfoWrapper, flags: Int, opts: Bundle?): Boolean

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean =
        commitContent(InputContentInfoWrapper(inputContentInfo), flags, opts)
}
