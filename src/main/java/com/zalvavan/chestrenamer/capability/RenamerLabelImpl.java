package com.zalvavan.chestrenamer.capability;

public class RenamerLabelImpl implements IRenamerLabel {
    // Starts empty, not null: the storage passes the text straight to a string tag.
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
