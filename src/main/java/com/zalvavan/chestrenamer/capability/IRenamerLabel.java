/*
 * Contract for the single text label carried by each labelled tile entity.
 */
package com.zalvavan.chestrenamer.capability;

public interface IRenamerLabel {
    String getText();
    void setText(String text);
}
