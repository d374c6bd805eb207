/*
 * Switches the selected plane when its icon is tapped. A touch is accepted only if this icon is
 * not already selected. On release, the old icon is reset and the old info, tip and lock images
 * fade. The tapped icon then runs grow and shrink, followed by HighlightEndAction, before the
 * panel's selectedIcon and selectedIndex point to it. The new index's images fade in, and
 * refreshButtons picks the matching action button.
 */
package com.game.plane.client.assistant.ui;

import com.game.plane.client.motion.CallbackAction;

class IconClickListener extends com.badlogic.gdx.e.a.c.e
{
    final AssistantPanel panel;
    private final com.badlogic.gdx.e.a.b.a icon;
    private final int index;

    IconClickListener(final AssistantPanel panel, final com.badlogic.gdx.e.a.b.a icon, final int index) {
        this.panel = panel;
        this.icon = icon;
        this.index = index;
    }

    /**
     * Refusing a touch on the current choice keeps a second tap from restarting its animation and
     * fades.
     */
    @Override
    public boolean a(final com.badlogic.gdx.e.a.f event, final float x, final float y, final int pointer, final int button) {
        return this.panel.selectedIcon == null || this.panel.selectedIcon != this.icon;
    }

    /**
     * Order matters here: the old selectedIndex has to be read to fade its images before it is
     * overwritten.
     */
    @Override
    public void b(final com.badlogic.gdx.e.a.f event, final float x, final float y, final int pointer, final int button) {
        if (y > 0.0f) {
            // The tapped icon is not reset here. It gets its repeating effect from
            // HighlightEndAction once the grow and shrink finish.
            if (this.panel.selectedIcon != null && this.panel.selectedIcon != this.icon) {
                this.panel.selectedIcon.d();
                this.panel.selectedIcon.a(com.badlogic.gdx.graphics.b.b);
            }
            if (this.panel.selectedIndex != -1) {
                this.panel.infoLabels[this.panel.selectedIndex].a(com.badlogic.gdx.e.a.a.a.d(0.0f, 0.3f));
                this.panel.tipLabels[this.panel.selectedIndex].a(com.badlogic.gdx.e.a.a.a.d(0.0f, 0.3f));
                if (this.panel.lockIcons[this.panel.selectedIndex] != null) {
                    this.panel.lockIcons[this.panel.selectedIndex].a(com.badlogic.gdx.e.a.a.a.d(0.0f, 0.3f));
                }
            }
            final com.badlogic.gdx.e.a.a.m grow = com.badlogic.gdx.e.a.a.a.c(1.1f, 1.1f, 0.1f);
            final com.badlogic.gdx.e.a.a.m shrink = com.badlogic.gdx.e.a.a.a.c(1.0f, 1.0f, 0.1f);
            final CallbackAction done = new CallbackAction(new HighlightEndAction(this, this.icon));
            this.icon.a(com.badlogic.gdx.e.a.a.a.a(grow, shrink, done));
            this.panel.selectedIcon = this.icon;
            this.panel.selectedIndex = this.index;
            this.panel.infoLabels[this.panel.selectedIndex].a(com.badlogic.gdx.e.a.a.a.d(1.0f, 0.3f));
            this.panel.tipLabels[this.panel.selectedIndex].a(com.badlogic.gdx.e.a.a.a.d(1.0f, 0.3f));
            if (this.panel.lockIcons[this.panel.selectedIndex] != null) {
                this.panel.lockIcons[this.panel.selectedIndex].a(com.badlogic.gdx.e.a.a.a.d(1.0f, 0.3f));
            }
            // Must follow the index update, because refreshButtons and the price readout read the
            // new selectedIndex.
            this.panel.refreshButtons();
        }
    }
}
