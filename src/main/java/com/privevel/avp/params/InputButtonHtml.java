package com.privevel.avp.params;

/**
 * The buttons of a rule's parameter page (bean input_button); the shared page draws them.
 */
public class InputButtonHtml {
}
