/*
 * Holds a label's text, empty at first; setText stores any value, null included.
 */
package com.zalvavan.chestrenamer.capability;

public class RenamerLabelImpl implements IRenamerLabel {
    private String text = "";

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }
}
