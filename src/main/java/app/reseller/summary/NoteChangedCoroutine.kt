package app.reseller.summary

import app.checkout2.SaveResellerNoteUsecase
import me.jallavo.dalvetix.ui.summary.ResellerSummaryViewModel

/**
 * Saves the note through saveResellerNoteUsecase; any value returned by execute is discarded.
 */
suspend fun ResellerSummaryViewModel.noteChangedCoroutine(note: String) {
   saveResellerNoteUsecase.execute(SaveResellerNoteUsecase.Params(note))
}
