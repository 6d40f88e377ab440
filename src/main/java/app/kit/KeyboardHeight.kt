package app.kit

/** The last height the keyboard was shown with, in pixels (0 before it was ever shown). */
fun getKeyboardHeight(): Int = keyboardHeight
