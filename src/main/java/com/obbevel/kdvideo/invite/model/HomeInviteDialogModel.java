package com.obbevel.kdvideo.invite.model;

/**
 * The home-page invite dialog's config (config key home_invite_dialog_config).
 */
public class HomeInviteDialogModel {
}
