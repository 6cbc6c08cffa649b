/*
 * Turns each user-interface moment into one analytics event: every method passes one fixed name,
 * each beginning with Z_, to EventReporter.Companion.onEvent and returns nothing. The methods
 * share no state and check nothing, so a method called twice sends its event twice, and callers
 * alone decide when each one fires. All access goes through the single instance field. The name
 * string, not the method name, is what reaches EventReporter, and the two differ in several places
 * noted below, so search by the string when matching reports to code.
 */
package com.mc.cpyr.lib_camera.storage;

import com.tz.gg.appproxy.EventReporter;

public final class EventTracker {
    /**
     * Eager singleton created when the class loads; the private constructor below keeps it the
     * only instance.
     */
    public static final EventTracker instance = new EventTracker();

    private EventTracker() {
    }

    /**
     * Home tile for the gender feature; its locked variant further down sends a different name.
     */
    public final void trackHomeGenderClick(){
        EventReporter.Companion.onEvent("Z_home_gender_click");
    }
    /**
     * Show and click for the same popup share the Z_tiro_popup prefix and differ only in the last
     * word.
     */
    public final void trackTiroPopupShow(){
        EventReporter.Companion.onEvent("Z_tiro_popup_show");
    }
    public final void trackTiroPopupClick(){
        EventReporter.Companion.onEvent("Z_tiro_popup_click");
    }
    /**
     * Camera page events share the Z_camera_page prefix; show and return are page-level, and each
     * click method below names one control of that page.
     */
    public final void trackCameraPageShow(){
        EventReporter.Companion.onEvent("Z_camera_page_show");
    }
    public final void trackCameraPageReturn(){
        EventReporter.Companion.onEvent("Z_camera_page_return");
    }

    public final void trackCameraPageCameraClick(){
        EventReporter.Companion.onEvent("Z_camera_page_camera_click");
    }
    public final void trackCameraPageLensClick(){
        EventReporter.Companion.onEvent("Z_camera_page_lens_click");
    }
    public final void trackCameraPageEffectClick(){
        EventReporter.Companion.onEvent("Z_camera_page_effect_click");
    }
    public final void trackCameraPageLightClick(){
        EventReporter.Companion.onEvent("Z_camera_page_light_click");
    }
    public final void trackCameraPagePhotoClick(){
        EventReporter.Companion.onEvent("Z_camera_page_photo_click");
    }
    /**
     * Agreement show, close and click are three separate events, with the float click between them
     * using the Z_camera_float prefix instead.
     */
    public final void trackCameraAgreementShow(){
        EventReporter.Companion.onEvent("Z_camera_agreement_show");
    }
    public final void trackCameraFloatClick(){
        EventReporter.Companion.onEvent("Z_camera_float_click");
    }
    public final void trackCameraAgreementClose(){
        EventReporter.Companion.onEvent("Z_camera_agreement_close");
    }
    public final void trackCameraAgreementClick(){
        EventReporter.Companion.onEvent("Z_camera_agreement_click");
    }
    /**
     * The photo page and its confirm page are tracked apart; the confirm page's show and confirm
     * use the Z_photo_confirm_page prefix, and its return event comes later.
     */
    public final void trackPhotoPageShow(){
        EventReporter.Companion.onEvent("Z_photo_page_show");
    }
    public final void trackPhotoConfirmPageShow(){
        EventReporter.Companion.onEvent("Z_photo_confirm_page_show");
    }
    public final void trackPhotoConfirmPageConfirm(){
        EventReporter.Companion.onEvent("Z_photo_confirm_page_confirm");
    }
    /**
     * Male and female choices each send their own event, since each call here passes a name only
     * and no value.
     */
    public final void trackGenderMaleClick(){
        EventReporter.Companion.onEvent("Z_gender_male_click");
    }
    public final void trackGenderFemaleClick(){
        EventReporter.Companion.onEvent("Z_gender_female_click");
    }
    /**
     * Cartoon feature: the home tile and the myself option send separate events.
     */
    public final void trackHomeCartoonClick(){
        EventReporter.Companion.onEvent("Z_home_cartoon_click");
    }
    public final void trackCartoonMyselfClick(){
        EventReporter.Companion.onEvent("Z_cartoon_myself_click");
    }
    /**
     * The childhood home tile, like the aged tile below it, has a locked variant under a
     * Z_new_zero name.
     */
    public final void trackHomeChildhoodClick(){
        EventReporter.Companion.onEvent("Z_home_childhood_click");
    }
    public final void trackHomeBannerClick(){
        EventReporter.Companion.onEvent("Z_home_banner_click");
    }
    public final void trackHomeSettingClick(){
        EventReporter.Companion.onEvent("Z_home_setting_click");
    }
    /**
     * Two distinct events for the red element on the home screen: a plain click and a count click.
     */
    public final void trackHomeRedClick(){
        EventReporter.Companion.onEvent("Z_home_red_click");
    }
    public final void trackHomeRedCountClick(){
        EventReporter.Companion.onEvent("Z_home_red_count_click");
    }
    /**
     * The remaining photo page events; return is page-level and the model, myphoto and photo
     * clicks each name one control of that page.
     */
    public final void trackPhotoPageReturn(){
        EventReporter.Companion.onEvent("Z_photo_page_return");
    }
    public final void trackPhotoPageModelClick(){
        EventReporter.Companion.onEvent("Z_photo_page_model_click");
    }
    public final void trackPhotoPageMyphotoClick(){
        EventReporter.Companion.onEvent("Z_photo_page_myphoto_click");
    }
    public final void trackPhotoPagePhotoClick(){
        EventReporter.Companion.onEvent("Z_photo_page_photo_click");
    }
    /**
     * Return from the confirm page, completing its show and confirm events above.
     */
    public final void trackPhotoConfirmPageReturn(){
        EventReporter.Companion.onEvent("Z_photo_confirm_page_return");
    }
    /**
     * Home tile for the aged feature; its age-step clicks start at trackAged50Click.
     */
    public final void trackHomeAgedClick(){
        EventReporter.Companion.onEvent("Z_home_aged_click");
    }


    /**
     * Childhood steps 10, 20 and 30 plus the oimage option each send their own name, so a new step
     * needs a new method and a new name.
     */
    public final void trackChildhood10Click(){
        EventReporter.Companion.onEvent("Z_childhood_10_click");
    }
    public final void trackChildhood20Click(){
        EventReporter.Companion.onEvent("Z_childhood_20_click");
    }
    public final void trackChildhood30Click(){
        EventReporter.Companion.onEvent("Z_childhood_30_click");
    }
    public final void trackChildhoodOimageClick(){
        EventReporter.Companion.onEvent("Z_childhood_oimage_click");
    }
    /**
     * These method names drop parts of the sent names: trackResultPage sends Z_result_page_show
     * and trackResultSave sends Z_result_page_save_click.
     */
    public final  void trackResultPage(){
        EventReporter.Companion.onEvent("Z_result_page_show");
    }
    public final void trackResultSave(){
        EventReporter.Companion.onEvent("Z_result_page_save_click");
    }
    public final void trackResultShare(){
        EventReporter.Companion.onEvent("Z_result_page_share_click");
    }
    /**
     * Ad show and click on the result page share the Z_result_page_ad_vedio prefix.
     */
    public final void trackResultAdShow(){
        EventReporter.Companion.onEvent("Z_result_page_ad_vedio_show");
    }
    public final void trackResultAdClick(){
        EventReporter.Companion.onEvent("Z_result_page_ad_vedio_click");
    }

    /**
     * Aged steps 50, 60 and 70; the 80 step and the oimage option follow after the scan page
     * methods.
     */
    public final void trackAged50Click(){
        EventReporter.Companion.onEvent("Z_aged_50_click");
    }
    public final void trackAged60Click(){
        EventReporter.Companion.onEvent("Z_aged_60_click");
    }
    public final void trackAged70Click(){
        EventReporter.Companion.onEvent("Z_aged_70_click");
    }
         /**
          * Scan page show and return, placed between the aged steps.
          */
         public  final  void trackScanPageShow(){
        EventReporter.Companion.onEvent("Z_scan_page_show");
    }
    public  final void trackScanPageReturn(){
        EventReporter.Companion.onEvent("Z_scan_page_return");
    }

    public  final void trackAged80Click(){
        EventReporter.Companion.onEvent("Z_aged_80_click");
    }
    public final void trackAgedOimageClick(){
        EventReporter.Companion.onEvent("Z_aged_oimage_click");
    }

    /**
     * Locked variants of the four home tiles send Z_new_zero_..._deblock_click names;
     * trackHomeAged1Click puts old, not aged, in its name.
     */
    public final void trackHomeGender1Click(){
        EventReporter.Companion.onEvent("Z_new_zero_gender_deblock_click");
    }
    public final void trackHomeCartoon1Click(){
        EventReporter.Companion.onEvent("Z_new_zero_cartoon_deblock_click");
    }
    public final void trackHomeChildhood1Click(){
        EventReporter.Companion.onEvent("Z_new_zero_childhood_deblock_click");
    }
    public final void trackHomeAged1Click(){
        EventReporter.Companion.onEvent("Z_new_zero_old_deblock_click");
    }

    /**
     * Return popup: show, confirm and cancel are three separate events.
     */
    public final void trackReturnPopupShow(){
        EventReporter.Companion.onEvent("Z_return_popup_show");
    }
    public final void trackReturnPopupConfirm(){
        EventReporter.Companion.onEvent("Z_return_popup_confirm");
    }
    public final void trackReturnPopupCancel(){
        EventReporter.Companion.onEvent("Z_return_popup_cancel");
    }

    /**
     * Wallpaper preview use click; the preview page's show and return follow, and its unlock click
     * and floating panel events come later.
     */
    public final void trackWallpaperPreviewUseClick(){
        EventReporter.Companion.onEvent("Z_wallpaper_preview_use_click");
    }
    public final void trackWallpaperPreviewPageShow(){
        EventReporter.Companion.onEvent("Z_wallpaper_preview_page_show");
    }
    public final void trackWallpaperPreviewPageReturn(){
        EventReporter.Companion.onEvent("Z_wallpaper_preview_page_return");
    }
    /**
     * Background save floating panel: one show event, then one click event per choice, each choice
     * named in the event.
     */
    public final void trackBackgroudSaveFloatingShow(){
        EventReporter.Companion.onEvent("Z_backgroud_save_floating_show");
    }
    public final void trackBackgroudSaveFloatingMomentsClick(){
        EventReporter.Companion.onEvent("Z_backgroud_save_floating_Moments_click");
    }
    public final void trackBackgroudSaveFloatingContactsClick(){
        EventReporter.Companion.onEvent("Z_backgroud_save_floating_contacts_click");
    }
    public final void trackBackgroudSaveFloatingCannelClick(){
        EventReporter.Companion.onEvent("Z_backgroud_save_floating_cannel_click");
    }
    /**
     * Goon click on the background save page, followed by that page's show, return and share
     * events.
     */
    public final void trackBackgroudSaveGoonClick(){
        EventReporter.Companion.onEvent("Z_backgroud_save_goon_click");
    }
    public final void trackBackgroudSavePageShow(){
        EventReporter.Companion.onEvent("Z_backgroud_save_page_show");
    }
    public final void trackBackgroudSavePageReturn(){
        EventReporter.Companion.onEvent("Z_backgroud_save_page_return");
    }
    public final void trackBackgroudSaveShareClick(){
        EventReporter.Companion.onEvent("Z_backgroud_save_share_click");
    }
    /**
     * Background preview page: show, use click and return.
     */
    public final void trackBackgroudPreviewPageShow(){
        EventReporter.Companion.onEvent("Z_backgroud_preview_page_show");
    }
    public final void trackBackgroudPreviewUseClick(){
        EventReporter.Companion.onEvent("Z_backgroud_preview_use_click");
    }
    public final void trackBackgroudPreviewPageReturn(){
        EventReporter.Companion.onEvent("Z_backgroud_preview_page_return");
    }
    /**
     * Background photo page: show, photo click and return.
     */
    public final void trackBackgroudPhotoPageShow(){
        EventReporter.Companion.onEvent("Z_backgroud_photo_page_show");
    }
    public final void trackBackgroudPhotoPagePhotoClick(){
        EventReporter.Companion.onEvent("Z_backgroud_photo_page_photo_click");
    }
    public final void trackBackgroudPhotoPageReturn(){
        EventReporter.Companion.onEvent("Z_backgroud_photo_page_return");
    }
    /**
     * Cutout page events share the Z_backgroud_cutout prefix; each click method below names one
     * control of that page.
     */
    public final void trackBackgroudCutoutPageShow(){
        EventReporter.Companion.onEvent("Z_backgroud_cutout_page_show");
    }
    public final void trackBackgroudCutoutTabClick(){
        EventReporter.Companion.onEvent("Z_backgroud_cutout_tab_click");
    }
    public final void trackBackgroudCutoutPageReturn(){
        EventReporter.Companion.onEvent("Z_backgroud_cutout_page_return");
    }
    public final void trackBackgroudCutoutAddClick(){
        EventReporter.Companion.onEvent("Z_backgroud_cutout_add_click");
    }
    public final void trackBackgroudCutoutPhotoClick(){
        EventReporter.Companion.onEvent("Z_backgroud_cutout_photo_click");
    }
    public final void trackBackgroudCutoutSaveClick(){
        EventReporter.Companion.onEvent("Z_backgroud_cutout_save_click");
    }
    public final void trackBackgroudCutoutWireframeClick(){
        EventReporter.Companion.onEvent("Z_backgroud_cutout_wireframe_click");
    }
    public final void trackBackgroudCutoutCannelClick(){
        EventReporter.Companion.onEvent("Z_backgroud_cutout_cannel_click");
    }
    /**
     * Quit popup of the cutout page: its show, then one click event for each of its two choices.
     */
    public final void trackBackgroudCutoutQuitpopupsShow(){
        EventReporter.Companion.onEvent("Z_backgroud_cutout_quitpopups_show");
    }
    public final void trackBackgroudCutoutQuitpopupsYesClick(){
        EventReporter.Companion.onEvent("Z_backgroud_cutout_quitpopups_yes_click");
    }
    public final void trackBackgroudCutoutQuitpopupsCannelClick(){
        EventReporter.Companion.onEvent("Z_backgroud_cutout_quitpopups_cannel_click");
    }
    /**
     * Cutout loading show is its own event, separate from the cutout page show.
     */
    public final void trackBackgroudCutoutLoadingShow(){
        EventReporter.Companion.onEvent("Z_backgroud_cutout_loading_show");
    }
    /**
     * Flow tab and photo clicks for backgrounds; the wallpaper flow events that follow use the
     * same tab and photo pair plus a page show.
     */
    public final void trackBackgroudFlowTabClick(){
        EventReporter.Companion.onEvent("Z_backgroud_flow_tab_click");
    }
    public final void trackBackgroudFlowPhotoClick(){
        EventReporter.Companion.onEvent("Z_backgroud_flow_photo_click");
    }
    public final void trackWallpaperFlowPageShow(){
        EventReporter.Companion.onEvent("Z_wallpaper_flow_page_show");
    }
    public final void trackWallpaperFlowTabClick(){
        EventReporter.Companion.onEvent("Z_wallpaper_flow_tab_click");
    }
    public final void trackWallpaperFlowPhotoClick(){
        EventReporter.Companion.onEvent("Z_wallpaper_flow_photo_click");
    }
    /**
     * Unlock click on the wallpaper preview, separate from its use click above.
     */
    public final void trackWallpaperPreviewUnlockClick(){
        EventReporter.Companion.onEvent("Z_wallpaper_preview_unlock_click");
    }
    /**
     * Wallpaper using screen: show, use click and return click; unlike the return events of other
     * pages here, this one ends in _click.
     */
    public final void trackWallpaperUsingShow(){
        EventReporter.Companion.onEvent("Z_wallpaper_using_show");
    }
    public final void trackWallpaperUsingUseClick(){
        EventReporter.Companion.onEvent("Z_wallpaper_using_use_click");
    }
    public final void trackWallpaperUsingReturnClick(){
        EventReporter.Companion.onEvent("Z_wallpaper_using_return_click");
    }

    /**
     * Set success show and set click for wallpapers, followed by the wallpaper red click.
     */
    public final void trackWallpaperSetSuccessShow(){
        EventReporter.Companion.onEvent("Z_wallpaper_set_success_show");
    }
    public final void trackWallpaperSetClick(){
        EventReporter.Companion.onEvent("Z_wallpaper_set_click");
    }
    public final void trackWallpaperRedClick(){
        EventReporter.Companion.onEvent("Z_wallpaper_red_click");
    }
    /**
     * Wallpaper preview floating panel: one show event, then one click per choice, namely cancel,
     * desktop, lock, and lock and desktop.
     */
    public final void trackWallpaperPreviewFloatingShow(){
        EventReporter.Companion.onEvent("Z_wallpaper_preview_floating_show");
    }
    public final void trackWallpaperPreviewFloatingCannelClick(){
        EventReporter.Companion.onEvent("Z_wallpaper_preview_floating_cannel_click");
    }
    public final void trackWallpaperPreviewFloatingDesktopClick(){
        EventReporter.Companion.onEvent("Z_wallpaper_preview_floating_desktop_click");
    }
    public final void trackWallpaperPreviewFloatingLockClick(){
        EventReporter.Companion.onEvent("Z_wallpaper_preview_floating_lock_click");
    }
    public final void trackWallpaperPreviewFloatingLockanddesktopClick(){
        EventReporter.Companion.onEvent("Z_wallpaper_preview_floating_lockanddesktop_click");
    }

}
