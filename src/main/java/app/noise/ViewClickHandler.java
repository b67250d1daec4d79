/*
 * One click listener class shared by unrelated views, choosing behaviour by action: 0 and 2 send a
 * back press through an activity's back dispatcher, 1 flips a check box, 3 toggles a calendar's
 * selector, 4 clears a drop-down's text field, 5 toggles a drop-down view, and any other value
 * shows or hides a password. The target must be the type its action expects, or the cast throws
 * ClassCastException.
 */
package app.noise;

import nordarix.audiovideonoisereduce.removenoice.AudioRecordingActivity;
import nordarix.audiovideonoisereduce.removenoice.PrivacyActivity;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialCalendar;
import textfield.DropDownController;
import textfield.DropDownView;
import textfield.PasswordToggle;

public final class ViewClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ViewClickHandler(int action, Object obj) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int passwordHidden;
        int selectionEnd;
        TransformationMethod transformationMethod;
        boolean checked = false;
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
                ((AudioRecordingActivity) obj).getBackDispatcher().onBackPressed();
                return;
            case 1:
                // Equivalent to setChecked(!isChecked()): checked starts false and becomes true
                // only for an unchecked box.
                CheckBox checkBox = (CheckBox) obj;
                if (!checkBox.isChecked()) {
                    checked = true;
                }
                checkBox.setChecked(checked);
                return;
            case 2:
                ((PrivacyActivity) obj).getBackDispatcher().onBackPressed();
                return;
            case 3:
                ((MaterialCalendar) obj).toggleVisibleSelector();
                throw null;
            case 4:
                DropDownController controller = (DropDownController) obj;
                EditText editText = controller.editText;
                // With no field the click does nothing; refresh runs after any text has been
                // cleared.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    controller.refresh();
                    return;
                }
                return;
            case 5:
                ((DropDownView) obj).toggle();
                return;
            default:
                PasswordToggle passwordToggle = (PasswordToggle) obj;
                TextView textView = passwordToggle.textView;
                if (textView != null) {
                    // The cursor position is saved before the transformation method is swapped and
                    // set again afterwards.
                    selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.textView;
                    // passwordHidden is 1 only when the current method is a
                    // PasswordTransformationMethod; a null or other method counts as shown.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordHidden = 0;
                    } else {
                        passwordHidden = 1;
                    }
                    TextView textView3 = passwordToggle.textView;
                    // Hidden text is shown by removing the method (null); shown text is hidden by
                    // installing the shared password instance.
                    if (passwordHidden != 0) {
                        transformationMethod = null;
                    } else {
                        transformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    textView3.setTransformationMethod(transformationMethod);
                    // getSelectionEnd gives -1 when there is no cursor, and setSelection does not
                    // accept a negative index, so that case is skipped.
                    if (selectionEnd >= 0) {
                        passwordToggle.textView.setSelection(selectionEnd);
                    }
                    passwordToggle.refresh();
                }
                return;
        }
    }
}
