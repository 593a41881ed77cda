/*
 * Maps Android layout resource ids to generated binding classes and builds the binding for an
 * inflated root view. A caller passes an R.layout id; INTERNAL_LAYOUT_ID_LOOKUP turns it into a
 * small internal id counted from 1, getDataBinder picks one of three chunk methods by (id - 1) /
 * 50, and that method compares the root view's tag with the exact string for that layout before
 * constructing the matching BindingImpl. Two nested tables, built on first use, serve the reverse
 * lookups: tag string to resource id, and binding-resource number to variable name. The static id
 * table is filled during class initialisation, so it is complete before any instance method runs.
 */
package top.lanreno.zymk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.lanreno.zymk.databinding.WalletRecordLayoutBindingImpl;
import top.lanreno.zymk.databinding.FLayoutBindingImpl;
import top.lanreno.zymk.databinding.EoneSelectFragmentBindingImpl;
import top.lanreno.zymk.databinding.EoneDetailLayoutBindingImpl;
import top.lanreno.zymk.databinding.ChangeRateLayoutBindingImpl;
import top.lanreno.zymk.databinding.ChangeKeyLayoutBindingImpl;
import top.lanreno.zymk.databinding.ActivityMoreLayoutBindingImpl;
import top.lanreno.zymk.databinding.ActivityObdBrandBindingImpl;
import top.lanreno.zymk.databinding.ActivityObdIntroductionBindingImpl;
import top.lanreno.zymk.databinding.ActivityObdSearchBindingImpl;
import top.lanreno.zymk.databinding.ActivityObdTypeBindingImpl;
import top.lanreno.zymk.databinding.ActivityObdfeedbackBindingImpl;
import top.lanreno.zymk.databinding.ActivityOdbKeyBindingImpl;
import top.lanreno.zymk.databinding.ActivitySearchBindingImpl;
import top.lanreno.zymk.databinding.AppBarMainNewBindingImpl;
import top.lanreno.zymk.databinding.AppUpgradeLayoutBindingImpl;
import top.lanreno.zymk.databinding.BcBoxLayoutBindingImpl;
import top.lanreno.zymk.databinding.BcDetailLayoutBindingImpl;
import top.lanreno.zymk.databinding.BindDeviceLayoutBindingImpl;
import top.lanreno.zymk.databinding.BleConnectActivityLayoutBindingImpl;
import top.lanreno.zymk.databinding.BurnListLayoutBindingImpl;
import top.lanreno.zymk.databinding.CatalogueActivityLayoutBindingImpl;
import top.lanreno.zymk.databinding.ChimRecognitionCopyLayoutBindingImpl;
import top.lanreno.zymk.databinding.ChipCopyLayoutBindingImpl;
import top.lanreno.zymk.databinding.ChipCreatBoxLayoutBindingImpl;
import top.lanreno.zymk.databinding.ConfirmOrderActivityBindingImpl;
import top.lanreno.zymk.databinding.DataWriteBrandLayoutBindingImpl;
import top.lanreno.zymk.databinding.DataWriteLayoutBindingImpl;
import top.lanreno.zymk.databinding.DataWriteListLayoutBindingImpl;
import top.lanreno.zymk.databinding.DataWriteNoticeDialogFragmentBindingImpl;
import top.lanreno.zymk.databinding.DataWritePersonalListLayoutBindingImpl;
import top.lanreno.zymk.databinding.DataWriteStartDialogLayoutBindingImpl;
import top.lanreno.zymk.databinding.DealerchoiceActivityLayoutBindingImpl;
import top.lanreno.zymk.databinding.DeviceOtaUpgradeDialogBindingImpl;
import top.lanreno.zymk.databinding.EditAddressActivityLayoutBindingImpl;
import top.lanreno.zymk.databinding.FactoryTextLayoutBindingImpl;
import top.lanreno.zymk.databinding.FeedbackDetailLayoutBindingImpl;
import top.lanreno.zymk.databinding.FeedbackLayoutBindingImpl;
import top.lanreno.zymk.databinding.FixedcopyActivityLayoutBindingImpl;
import top.lanreno.zymk.databinding.IdicActivityLayoutBindingImpl;
import top.lanreno.zymk.databinding.IdiceditDialogfragmentBindingImpl;
import top.lanreno.zymk.databinding.K3ElfLayoutBindingImpl;
import top.lanreno.zymk.databinding.K3elfBrandLayoutBindingImpl;
import top.lanreno.zymk.databinding.Layout46BindingImpl;
import top.lanreno.zymk.databinding.Layout48BindingImpl;
import top.lanreno.zymk.databinding.Layout4dBindingImpl;
import top.lanreno.zymk.databinding.LoginLayoutBindingImpl;
import top.lanreno.zymk.databinding.MainEntranceLayoutBindingImpl;
import top.lanreno.zymk.databinding.MatchMethonBrandLayoutBindingImpl;
import top.lanreno.zymk.databinding.MatchMethonDetailNewLayoutBindingImpl;
import top.lanreno.zymk.databinding.MatchMethondSecondLayoutBindingImpl;
import top.lanreno.zymk.databinding.MineLayoutBindingImpl;
import top.lanreno.zymk.databinding.MultimodeDetailLayoutBindingImpl;
import top.lanreno.zymk.databinding.MultimodeListLayoutBindingImpl;
import top.lanreno.zymk.databinding.NavHeaderMainBindingImpl;
import top.lanreno.zymk.databinding.OrderDetailActivityLayoutBindingImpl;
import top.lanreno.zymk.databinding.OrderListFragmentLayoutBindingImpl;
import top.lanreno.zymk.databinding.OrderRecordActivityLayoutBindingImpl;
import top.lanreno.zymk.databinding.PointAddDialogBindingImpl;
import top.lanreno.zymk.databinding.PointRecordLayoutBindingImpl;
import top.lanreno.zymk.databinding.QinangDetailLayoutBindingImpl;
import top.lanreno.zymk.databinding.QinangLayoutBindingImpl;
import top.lanreno.zymk.databinding.RemoteBoxLayoutBindingImpl;
import top.lanreno.zymk.databinding.RemoteCreatDialogLayoutBindingImpl;
import top.lanreno.zymk.databinding.RemoteDataUpdateLayoutBindingImpl;
import top.lanreno.zymk.databinding.RemoteDetialLayoutBindingImpl;
import top.lanreno.zymk.databinding.RemoteUpdateActivityLayoutBindingImpl;
import top.lanreno.zymk.databinding.SecurityBrandLayoutBindingImpl;
import top.lanreno.zymk.databinding.SecurityDataModificationListLayoutBindingImpl;
import top.lanreno.zymk.databinding.SelectLanguageViewBindingImpl;
import top.lanreno.zymk.databinding.ShareLayoutBindingImpl;
import top.lanreno.zymk.databinding.TpmsDetailLayoutBindingImpl;
import top.lanreno.zymk.databinding.TpmsMaintainBrandLayoutBindingImpl;
import top.lanreno.zymk.databinding.UpdateCenterLayoutBindingImpl;
import top.lanreno.zymk.databinding.VideoPlayLayoutBindingImpl;
import top.lanreno.zymk.databinding.VideoShowLayoutBindingImpl;
import top.lanreno.zymk.databinding.ViewBlackBindingImpl;
import top.lanreno.zymk.databinding.ViewCarBindingImpl;
import top.lanreno.zymk.databinding.ViewCarpopBindingImpl;
import top.lanreno.zymk.databinding.VipActivityLayoutBindingImpl;

/**
 * Holds no instance fields; every method reads static tables that are filled once in static blocks
 * and never changed afterwards by the shown code. The three chunk methods share one internal id
 * numbering and must agree with the range arithmetic in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1 because INTERNAL_LAYOUT_ID_LOOKUP yields 0 for an unknown resource id,
   * and getDataBinder treats any value not above 0 as unknown. A layout given id 0 could never be
   * reached.
   */
  private static final int LAYOUT_ACTIVITYMORELAYOUT = 1;

  private static final int LAYOUT_ACTIVITYOBDBRAND = 2;

  private static final int LAYOUT_ACTIVITYOBDINTRODUCTION = 3;

  private static final int LAYOUT_ACTIVITYOBDSEARCH = 4;

  private static final int LAYOUT_ACTIVITYOBDTYPE = 5;

  private static final int LAYOUT_ACTIVITYOBDFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYODBKEY = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_APPBARMAIN = 9;

  private static final int LAYOUT_APPBARMAINNEW = 10;

  private static final int LAYOUT_APPUPGRADELAYOUT = 11;

  private static final int LAYOUT_BCBOXLAYOUT = 12;

  private static final int LAYOUT_BCCHECKBINLAYOUT = 13;

  private static final int LAYOUT_BCDETAILCONTROLLAYOUT = 14;

  private static final int LAYOUT_BCDETAILLAYOUT = 15;

  private static final int LAYOUT_BCFILELAYOUT = 16;

  private static final int LAYOUT_BIANCHENGLAYOUT = 17;

  private static final int LAYOUT_BINDDEVICELAYOUT = 18;

  private static final int LAYOUT_BLECONNECTACTIVITYLAYOUT = 19;

  private static final int LAYOUT_BLEHOMELAYOUT = 20;

  private static final int LAYOUT_BRANDUPDATELAYOUT = 21;

  private static final int LAYOUT_BURNLISTLAYOUT = 22;

  private static final int LAYOUT_BURNTIMEFRAGMENT = 23;

  private static final int LAYOUT_CARSECONDLISTLAYOUT = 24;

  private static final int LAYOUT_CATALOGUEACTIVITYLAYOUT = 25;

  private static final int LAYOUT_CHIMRECOGNITIONCOPYLAYOUT = 26;

  private static final int LAYOUT_CHIPCOPYLAYOUT = 27;

  private static final int LAYOUT_CHIPCREATBOXLAYOUT = 28;

  private static final int LAYOUT_CHIPEDITLAYOUT = 29;

  private static final int LAYOUT_CONFIRMFREQUENCYLAYOUT = 30;

  private static final int LAYOUT_CONFIRMORDERACTIVITY = 31;

  private static final int LAYOUT_DATAWRITEBRANDLAYOUT = 32;

  private static final int LAYOUT_DATAWRITELAYOUT = 33;

  private static final int LAYOUT_DATAWRITELISTLAYOUT = 34;

  private static final int LAYOUT_DATAWRITENOTICEDIALOGFRAGMENT = 35;

  private static final int LAYOUT_DATAWRITEPERSONALLISTLAYOUT = 36;

  private static final int LAYOUT_DATAWRITESTARTDIALOGLAYOUT = 37;

  private static final int LAYOUT_DEALERCHOICEACTIVITYLAYOUT = 38;

  private static final int LAYOUT_DEVICEOTAUPGRADEDIALOG = 39;

  private static final int LAYOUT_DIALOGCOUNTDOWN = 40;

  private static final int LAYOUT_DIALOGINPUT = 41;

  private static final int LAYOUT_DIALOGKEYINFO = 42;

  private static final int LAYOUT_DIALOGLOADING = 43;

  private static final int LAYOUT_DIALOGMESSAGE = 44;

  private static final int LAYOUT_DIALOGONEBUTTON = 45;

  private static final int LAYOUT_DIALOGPROGRESS = 46;

  private static final int LAYOUT_DIALOGTWOBUTTON = 47;

  private static final int LAYOUT_DILAOGUPGRADE = 48;

  private static final int LAYOUT_DSTLAYOUT = 49;

  private static final int LAYOUT_EDITADDRESSACTIVITYLAYOUT = 50;

  /**
   * First id of the second chunk: (51 - 1) / 50 = 1, so getDataBinder sends id 51 to
   * internalGetViewDataBinding1, where its case lives.
   */
  private static final int LAYOUT_FACTORYTEXTLAYOUT = 51;

  private static final int LAYOUT_FEEDBACKDETAILLAYOUT = 52;

  private static final int LAYOUT_FEEDBACKLAYOUT = 53;

  private static final int LAYOUT_FIXEDCOPYACTIVITYLAYOUT = 54;

  private static final int LAYOUT_GUIDELAYOUT = 55;

  private static final int LAYOUT_HEXEDITDIALOGFRAGMENT = 56;

  private static final int LAYOUT_I2BETALAYOUT = 57;

  private static final int LAYOUT_ICCARDEDITLAYOUT = 58;

  private static final int LAYOUT_IDICACTIVITYLAYOUT = 59;

  private static final int LAYOUT_IDICEDITDIALOGFRAGMENT = 60;

  private static final int LAYOUT_K3ELFLAYOUT = 61;

  private static final int LAYOUT_K3ELFBRANDLAYOUT = 62;

  private static final int LAYOUT_K3MINIMIANLAYOUT = 63;

  private static final int LAYOUT_LAYOUT46 = 64;

  private static final int LAYOUT_LAYOUT48 = 65;

  private static final int LAYOUT_LAYOUT4D = 66;

  private static final int LAYOUT_LAYOUTSEARCH = 67;

  private static final int LAYOUT_LOGINLAYOUT = 68;

  private static final int LAYOUT_MAINENTRANCELAYOUT = 69;

  private static final int LAYOUT_MATCHMETHONBRANDLAYOUT = 70;

  private static final int LAYOUT_MATCHMETHONDETAILNEWLAYOUT = 71;

  private static final int LAYOUT_MATCHMETHONDSECONDLAYOUT = 72;

  private static final int LAYOUT_MATCHMETHONLAYOUT = 73;

  private static final int LAYOUT_MINELAYOUT = 74;

  private static final int LAYOUT_MULTIDIALOGVIEW = 75;

  private static final int LAYOUT_MULTIMODEDETAILLAYOUT = 76;

  private static final int LAYOUT_MULTIMODELISTLAYOUT = 77;

  private static final int LAYOUT_NAVHEADERMAIN = 78;

  private static final int LAYOUT_ORDERDETAILACTIVITYLAYOUT = 79;

  private static final int LAYOUT_ORDERLISTFRAGMENTLAYOUT = 80;

  private static final int LAYOUT_ORDERRECORDACTIVITYLAYOUT = 81;

  private static final int LAYOUT_POINTADDDIALOG = 82;

  private static final int LAYOUT_POINTRECORDLAYOUT = 83;

  private static final int LAYOUT_QINANGDETAILLAYOUT = 84;

  private static final int LAYOUT_QINANGLAYOUT = 85;

  private static final int LAYOUT_REGISTERLAYOUT = 86;

  private static final int LAYOUT_REMOTEBOXLAYOUT = 87;

  private static final int LAYOUT_REMOTECONTROLCOPYLAYOUT = 88;

  private static final int LAYOUT_REMOTECONTROLTESTLAYOUT = 89;

  private static final int LAYOUT_REMOTECREATDIALOGLAYOUT = 90;

  private static final int LAYOUT_REMOTEDATAUPDATELAYOUT = 91;

  private static final int LAYOUT_REMOTEDETIALLAYOUT = 92;

  private static final int LAYOUT_REMOTEUPDATEACTIVITYLAYOUT = 93;

  private static final int LAYOUT_SEARCHACTIVITYLAYOUT = 94;

  private static final int LAYOUT_SECURITYBRANDLAYOUT = 95;

  private static final int LAYOUT_SECURITYDATAMODIFICATIONLISTLAYOUT = 96;

  private static final int LAYOUT_SELECTLANGUAGEVIEW = 97;

  private static final int LAYOUT_SHARELAYOUT = 98;

  private static final int LAYOUT_TPMSCHILDLAYOUT = 99;

  /**
   * Last id that lands in chunk 1: (100 - 1) / 50 = 1. The next id with a case, 102, gives (102 -
   * 1) / 50 = 2 and is handled in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_TPMSDETAILLAYOUT = 100;

  private static final int LAYOUT_TPMSLAYOUT = 101;

  private static final int LAYOUT_TPMSMAINTAINBRANDLAYOUT = 102;

  private static final int LAYOUT_UPDATECENTERLAYOUT = 103;

  private static final int LAYOUT_VIDEOPLAYLAYOUT = 104;

  private static final int LAYOUT_VIDEOSHOWLAYOUT = 105;

  private static final int LAYOUT_VIEWBLACK = 106;

  private static final int LAYOUT_VIEWCAR = 107;

  private static final int LAYOUT_VIEWCARPOP = 108;

  private static final int LAYOUT_VIPACTIVITYLAYOUT = 109;

  private static final int LAYOUT_CHANGEKEYLAYOUT = 110;

  private static final int LAYOUT_CHANGERATELAYOUT = 111;

  private static final int LAYOUT_EONEDETAILLAYOUT = 112;

  private static final int LAYOUT_EONESELECTFRAGMENT = 113;

  private static final int LAYOUT_FLAYOUT = 114;

  /**
   * Highest internal id: (115 - 1) / 50 = 2, still inside the third chunk. Chunk 2 can hold ids up
   * to 150; an id of 151 would give chunk 3, which getDataBinder has no case for, so it would
   * return null for that layout.
   */
  private static final int LAYOUT_WALLETRECORDLAYOUT = 115;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The 109 is only the
   * starting capacity, since SparseIntArray grows as entries are added. Its get returns 0 for a
   * missing key, which is how getDataBinder recognises a layout with no binding.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

  static {
    // Runs once when the class is initialised, before any instance method can run, so
    // getDataBinder sees the full table on its first call. The order of the puts does not matter,
    // because SparseIntArray keeps its keys sorted for binary search; a second put with the same
    // key would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.activity_more_layout, LAYOUT_ACTIVITYMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.activity_obd_brand, LAYOUT_ACTIVITYOBDBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.activity_obd_introduction, LAYOUT_ACTIVITYOBDINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.activity_obd_search, LAYOUT_ACTIVITYOBDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.activity_obd_type, LAYOUT_ACTIVITYOBDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.activity_obdfeedback, LAYOUT_ACTIVITYOBDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.activity_odb_key, LAYOUT_ACTIVITYODBKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    // A layout needs both a put here and a case in the chunk method its internal id selects. With
    // the put but no case, that method's switch falls through and getDataBinder returns null
    // instead of a binding. Here app_bar_main_new maps to 10, which has its case in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.app_bar_main_new, LAYOUT_APPBARMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.app_upgrade_layout, LAYOUT_APPUPGRADELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.bc_box_layout, LAYOUT_BCBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.bc_detail_layout, LAYOUT_BCDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.bind_device_layout, LAYOUT_BINDDEVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.ble_connect_activity_layout, LAYOUT_BLECONNECTACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.burn_list_layout, LAYOUT_BURNLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.catalogue_activity_layout, LAYOUT_CATALOGUEACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.chim_recognition_copy_layout, LAYOUT_CHIMRECOGNITIONCOPYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.chip_copy_layout, LAYOUT_CHIPCOPYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.chip_creat_box_layout, LAYOUT_CHIPCREATBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.confirm_order_activity, LAYOUT_CONFIRMORDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.data_write_brand_layout, LAYOUT_DATAWRITEBRANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.data_write_layout, LAYOUT_DATAWRITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.data_write_list_layout, LAYOUT_DATAWRITELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.data_write_notice_dialog_fragment, LAYOUT_DATAWRITENOTICEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.data_write_personal_list_layout, LAYOUT_DATAWRITEPERSONALLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.data_write_start_dialog_layout, LAYOUT_DATAWRITESTARTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.dealerchoice_activity_layout, LAYOUT_DEALERCHOICEACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.device_ota_upgrade_dialog, LAYOUT_DEVICEOTAUPGRADEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.edit_address_activity_layout, LAYOUT_EDITADDRESSACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.factory_text_layout, LAYOUT_FACTORYTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.feedback_detail_layout, LAYOUT_FEEDBACKDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.feedback_layout, LAYOUT_FEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.fixedcopy_activity_layout, LAYOUT_FIXEDCOPYACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.idic_activity_layout, LAYOUT_IDICACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.idicedit_dialogfragment, LAYOUT_IDICEDITDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.k3_elf_layout, LAYOUT_K3ELFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.k3elf_brand_layout, LAYOUT_K3ELFBRANDLAYOUT);
    // layout_46, layout_48 and layout_4d map to 64, 65 and 66; (64 - 1) / 50 = 1 and (66 - 1) / 50
    // = 1, so all three resolve in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.layout_46, LAYOUT_LAYOUT46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.layout_48, LAYOUT_LAYOUT48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.layout_4d, LAYOUT_LAYOUT4D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.login_layout, LAYOUT_LOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.main_entrance_layout, LAYOUT_MAINENTRANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.match_methon_brand_layout, LAYOUT_MATCHMETHONBRANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.match_methon_detail_new_layout, LAYOUT_MATCHMETHONDETAILNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.match_methond_second_layout, LAYOUT_MATCHMETHONDSECONDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.mine_layout, LAYOUT_MINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.multimode_detail_layout, LAYOUT_MULTIMODEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.multimode_list_layout, LAYOUT_MULTIMODELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.order_detail_activity_layout, LAYOUT_ORDERDETAILACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.order_list_fragment_layout, LAYOUT_ORDERLISTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.order_record_activity_layout, LAYOUT_ORDERRECORDACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.point_add_dialog, LAYOUT_POINTADDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.point_record_layout, LAYOUT_POINTRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.qinang_detail_layout, LAYOUT_QINANGDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.qinang_layout, LAYOUT_QINANGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.remote_box_layout, LAYOUT_REMOTEBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.remote_creat_dialog_layout, LAYOUT_REMOTECREATDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.remote_data_update_layout, LAYOUT_REMOTEDATAUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.remote_detial_layout, LAYOUT_REMOTEDETIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.remote_update_activity_layout, LAYOUT_REMOTEUPDATEACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.security_brand_layout, LAYOUT_SECURITYBRANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.security_data_modification_list_layout, LAYOUT_SECURITYDATAMODIFICATIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.select_language_view, LAYOUT_SELECTLANGUAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.share_layout, LAYOUT_SHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.tpms_detail_layout, LAYOUT_TPMSDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.tpms_maintain_brand_layout, LAYOUT_TPMSMAINTAINBRANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.update_center_layout, LAYOUT_UPDATECENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.video_play_layout, LAYOUT_VIDEOPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.video_show_layout, LAYOUT_VIDEOSHOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.view_black, LAYOUT_VIEWBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.view_car, LAYOUT_VIEWCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.view_carpop, LAYOUT_VIEWCARPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.vip_activity_layout, LAYOUT_VIPACTIVITYLAYOUT);
    // These six entries carry ids 110 to 115 although they are listed last. The internal ids, not
    // the order of the puts, decide the chunk, and (110 - 1) / 50 = 2 places all of them in
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.change_key_layout, LAYOUT_CHANGEKEYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.change_rate_layout, LAYOUT_CHANGERATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.eone_detail_layout, LAYOUT_EONEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.eone_select_fragment, LAYOUT_EONESELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.f_layout, LAYOUT_FLAYOUT);
    // Last of the 80 resource ids registered here. InnerLayoutIdLookup lists the same 80 layouts
    // by tag string; a layout added here must also be added there, or getLayoutId returns 0 for
    // its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.lanreno.zymk.R.layout.wallet_record_layout, LAYOUT_WALLETRECORDLAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50, the chunk getDataBinder selects when (id - 1) /
   * 50 is 0. Each case accepts the view only if its tag equals that layout's own tag string, and
   * otherwise throws IllegalArgumentException; an id with no case here leaves the switch and
   * yields null. Spreading the cases over three methods keeps each switch to at most 50 labels.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value taken from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id, so the
    // case labels are the LAYOUT_ constants rather than resource ids.
    switch(internalId) {
      case  LAYOUT_ACTIVITYMORELAYOUT: {
        // The literal is the receiver of equals, so a tag that is not a String, or a String
        // belonging to another layout, compares false and reaches the throw rather than failing
        // with a cast error.
        if ("layout/activity_more_layout_0".equals(tag)) {
          return new ActivityMoreLayoutBindingImpl(component, view);
        }
        // The message names the expected layout and shows the received tag. For example, a root
        // tagged "layout/bc_box_layout_0" passed with R.layout.activity_more_layout resolves to
        // internal id 1, lands in this case, fails the comparison and ends up here with that tag
        // in the text.
        throw new IllegalArgumentException("The tag for activity_more_layout is invalid. Received: " + tag);
      }
      // Every case follows the same pattern: compare the tag, construct with the caller's
      // component and the root view, or throw. A case for a new layout should copy it exactly,
      // with the tag literal identical to the key added to InnerLayoutIdLookup.
      case  LAYOUT_ACTIVITYOBDBRAND: {
        if ("layout/activity_obd_brand_0".equals(tag)) {
          return new ActivityObdBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obd_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOBDINTRODUCTION: {
        if ("layout/activity_obd_introduction_0".equals(tag)) {
          return new ActivityObdIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obd_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOBDSEARCH: {
        if ("layout/activity_obd_search_0".equals(tag)) {
          return new ActivityObdSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obd_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOBDTYPE: {
        if ("layout/activity_obd_type_0".equals(tag)) {
          return new ActivityObdTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obd_type is invalid. Received: " + tag);
      }
      // Tag and binding class come from activity_obdfeedback, with no underscore between obd and
      // feedback, unlike activity_obd_search above; the tag literal must match the resource name
      // character for character.
      case  LAYOUT_ACTIVITYOBDFEEDBACK: {
        if ("layout/activity_obdfeedback_0".equals(tag)) {
          return new ActivityObdfeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obdfeedback is invalid. Received: " + tag);
      }
      // activity_odb_key is spelled odb, not obd; the tag literal and ActivityOdbKeyBindingImpl
      // both follow that spelling, so matching succeeds only with the name as written.
      case  LAYOUT_ACTIVITYODBKEY: {
        if ("layout/activity_odb_key_0".equals(tag)) {
          return new ActivityOdbKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_odb_key is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAINNEW: {
        if ("layout/app_bar_main_new_0".equals(tag)) {
          return new AppBarMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_APPUPGRADELAYOUT: {
        if ("layout/app_upgrade_layout_0".equals(tag)) {
          return new AppUpgradeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_upgrade_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BCBOXLAYOUT: {
        if ("layout/bc_box_layout_0".equals(tag)) {
          return new BcBoxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bc_box_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BCDETAILLAYOUT: {
        if ("layout/bc_detail_layout_0".equals(tag)) {
          return new BcDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bc_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDDEVICELAYOUT: {
        if ("layout/bind_device_layout_0".equals(tag)) {
          return new BindDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_device_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BLECONNECTACTIVITYLAYOUT: {
        if ("layout/ble_connect_activity_layout_0".equals(tag)) {
          return new BleConnectActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ble_connect_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BURNLISTLAYOUT: {
        if ("layout/burn_list_layout_0".equals(tag)) {
          return new BurnListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for burn_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CATALOGUEACTIVITYLAYOUT: {
        if ("layout/catalogue_activity_layout_0".equals(tag)) {
          return new CatalogueActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for catalogue_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHIMRECOGNITIONCOPYLAYOUT: {
        if ("layout/chim_recognition_copy_layout_0".equals(tag)) {
          return new ChimRecognitionCopyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chim_recognition_copy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHIPCOPYLAYOUT: {
        if ("layout/chip_copy_layout_0".equals(tag)) {
          return new ChipCopyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_copy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHIPCREATBOXLAYOUT: {
        if ("layout/chip_creat_box_layout_0".equals(tag)) {
          return new ChipCreatBoxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_creat_box_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMORDERACTIVITY: {
        if ("layout/confirm_order_activity_0".equals(tag)) {
          return new ConfirmOrderActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_order_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DATAWRITEBRANDLAYOUT: {
        if ("layout/data_write_brand_layout_0".equals(tag)) {
          return new DataWriteBrandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_write_brand_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DATAWRITELAYOUT: {
        if ("layout/data_write_layout_0".equals(tag)) {
          return new DataWriteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_write_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DATAWRITELISTLAYOUT: {
        if ("layout/data_write_list_layout_0".equals(tag)) {
          return new DataWriteListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_write_list_layout is invalid. Received: " + tag);
      }
      // A dialog-fragment layout goes through the same check as an activity layout; the mapper
      // sees only the root view and its tag, not what hosts the view.
      case  LAYOUT_DATAWRITENOTICEDIALOGFRAGMENT: {
        if ("layout/data_write_notice_dialog_fragment_0".equals(tag)) {
          return new DataWriteNoticeDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_write_notice_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DATAWRITEPERSONALLISTLAYOUT: {
        if ("layout/data_write_personal_list_layout_0".equals(tag)) {
          return new DataWritePersonalListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_write_personal_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DATAWRITESTARTDIALOGLAYOUT: {
        if ("layout/data_write_start_dialog_layout_0".equals(tag)) {
          return new DataWriteStartDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_write_start_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DEALERCHOICEACTIVITYLAYOUT: {
        if ("layout/dealerchoice_activity_layout_0".equals(tag)) {
          return new DealerchoiceActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dealerchoice_activity_layout is invalid. Received: " + tag);
      }
      // device_ota_upgrade_dialog is internal id 39, well inside chunk 0 since (39 - 1) / 50 = 0.
      case  LAYOUT_DEVICEOTAUPGRADEDIALOG: {
        if ("layout/device_ota_upgrade_dialog_0".equals(tag)) {
          return new DeviceOtaUpgradeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_ota_upgrade_dialog is invalid. Received: " + tag);
      }
      // Id 49 sits next to the chunk boundary. Only ids up to 50 may have a case in this method.
      // Id 50 is the last id of chunk 0, because (50 - 1) / 50 = 0. Id 51 belongs in
      // internalGetViewDataBinding1.
      case  LAYOUT_EDITADDRESSACTIVITYLAYOUT: {
        if ("layout/edit_address_activity_layout_0".equals(tag)) {
          return new EditAddressActivityLayoutBindingImpl(component, view);
        }
        // Throwing here instead of returning null keeps a wrongly tagged root from being reported
        // to the caller as a layout that simply has no binding.
        throw new IllegalArgumentException("The tag for edit_address_activity_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 1 to 50 that has a table entry but no case. With the current
    // tables every registered id in this range has a case, so this is the fallback for a case left
    // out when a layout is added.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 100; getDataBinder calls
   * it when (id - 1) / 50 is 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Labels here run from 51 to 100; an id outside that range never arrives, because
    // getDataBinder routes by the same division.
    switch(internalId) {
      case  LAYOUT_FACTORYTEXTLAYOUT: {
        if ("layout/factory_text_layout_0".equals(tag)) {
          return new FactoryTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for factory_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKDETAILLAYOUT: {
        if ("layout/feedback_detail_layout_0".equals(tag)) {
          return new FeedbackDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKLAYOUT: {
        if ("layout/feedback_layout_0".equals(tag)) {
          return new FeedbackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FIXEDCOPYACTIVITYLAYOUT: {
        if ("layout/fixedcopy_activity_layout_0".equals(tag)) {
          return new FixedcopyActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fixedcopy_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IDICACTIVITYLAYOUT: {
        if ("layout/idic_activity_layout_0".equals(tag)) {
          return new IdicActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for idic_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IDICEDITDIALOGFRAGMENT: {
        if ("layout/idicedit_dialogfragment_0".equals(tag)) {
          return new IdiceditDialogfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for idicedit_dialogfragment is invalid. Received: " + tag);
      }
      // k3_elf_layout and k3elf_brand_layout differ in the underscore after k3; each tag literal
      // and binding class keeps its own layout's spelling.
      case  LAYOUT_K3ELFLAYOUT: {
        if ("layout/k3_elf_layout_0".equals(tag)) {
          return new K3ElfLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k3_elf_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_K3ELFBRANDLAYOUT: {
        if ("layout/k3elf_brand_layout_0".equals(tag)) {
          return new K3elfBrandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for k3elf_brand_layout is invalid. Received: " + tag);
      }
      // layout_46, layout_48 and layout_4d bind to Layout46BindingImpl, Layout48BindingImpl and
      // Layout4dBindingImpl, whose names are the layout names in camel case with the underscore
      // dropped.
      case  LAYOUT_LAYOUT46: {
        if ("layout/layout_46_0".equals(tag)) {
          return new Layout46BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_46 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUT48: {
        if ("layout/layout_48_0".equals(tag)) {
          return new Layout48BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_48 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUT4D: {
        if ("layout/layout_4d_0".equals(tag)) {
          return new Layout4dBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_4d is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINLAYOUT: {
        if ("layout/login_layout_0".equals(tag)) {
          return new LoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINENTRANCELAYOUT: {
        if ("layout/main_entrance_layout_0".equals(tag)) {
          return new MainEntranceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_entrance_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHMETHONBRANDLAYOUT: {
        if ("layout/match_methon_brand_layout_0".equals(tag)) {
          return new MatchMethonBrandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_methon_brand_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHMETHONDETAILNEWLAYOUT: {
        if ("layout/match_methon_detail_new_layout_0".equals(tag)) {
          return new MatchMethonDetailNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_methon_detail_new_layout is invalid. Received: " + tag);
      }
      // match_methond_second_layout has a d that match_methon_brand_layout lacks; both tag
      // literals use the R.layout names exactly as they are.
      case  LAYOUT_MATCHMETHONDSECONDLAYOUT: {
        if ("layout/match_methond_second_layout_0".equals(tag)) {
          return new MatchMethondSecondLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_methond_second_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MINELAYOUT: {
        if ("layout/mine_layout_0".equals(tag)) {
          return new MineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIMODEDETAILLAYOUT: {
        if ("layout/multimode_detail_layout_0".equals(tag)) {
          return new MultimodeDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multimode_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIMODELISTLAYOUT: {
        if ("layout/multimode_list_layout_0".equals(tag)) {
          return new MultimodeListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multimode_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILACTIVITYLAYOUT: {
        if ("layout/order_detail_activity_layout_0".equals(tag)) {
          return new OrderDetailActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERLISTFRAGMENTLAYOUT: {
        if ("layout/order_list_fragment_layout_0".equals(tag)) {
          return new OrderListFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_list_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERRECORDACTIVITYLAYOUT: {
        if ("layout/order_record_activity_layout_0".equals(tag)) {
          return new OrderRecordActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_record_activity_layout is invalid. Received: " + tag);
      }
      // point_add_dialog has internal id 82 and reaches this method through (82 - 1) / 50 = 1.
      case  LAYOUT_POINTADDDIALOG: {
        if ("layout/point_add_dialog_0".equals(tag)) {
          return new PointAddDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_add_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTRECORDLAYOUT: {
        if ("layout/point_record_layout_0".equals(tag)) {
          return new PointRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_record_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QINANGDETAILLAYOUT: {
        if ("layout/qinang_detail_layout_0".equals(tag)) {
          return new QinangDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qinang_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QINANGLAYOUT: {
        if ("layout/qinang_layout_0".equals(tag)) {
          return new QinangLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qinang_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEBOXLAYOUT: {
        if ("layout/remote_box_layout_0".equals(tag)) {
          return new RemoteBoxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_box_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTECREATDIALOGLAYOUT: {
        if ("layout/remote_creat_dialog_layout_0".equals(tag)) {
          return new RemoteCreatDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_creat_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEDATAUPDATELAYOUT: {
        if ("layout/remote_data_update_layout_0".equals(tag)) {
          return new RemoteDataUpdateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_data_update_layout is invalid. Received: " + tag);
      }
      // remote_detial_layout is spelled detial in the resource name, the tag literal and
      // RemoteDetialLayoutBindingImpl alike; all three must change together if it is ever renamed.
      case  LAYOUT_REMOTEDETIALLAYOUT: {
        if ("layout/remote_detial_layout_0".equals(tag)) {
          return new RemoteDetialLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_detial_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEUPDATEACTIVITYLAYOUT: {
        if ("layout/remote_update_activity_layout_0".equals(tag)) {
          return new RemoteUpdateActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_update_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SECURITYBRANDLAYOUT: {
        if ("layout/security_brand_layout_0".equals(tag)) {
          return new SecurityBrandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for security_brand_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SECURITYDATAMODIFICATIONLISTLAYOUT: {
        if ("layout/security_data_modification_list_layout_0".equals(tag)) {
          return new SecurityDataModificationListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for security_data_modification_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTLANGUAGEVIEW: {
        if ("layout/select_language_view_0".equals(tag)) {
          return new SelectLanguageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_language_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SHARELAYOUT: {
        if ("layout/share_layout_0".equals(tag)) {
          return new ShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_layout is invalid. Received: " + tag);
      }
      // tpms_detail_layout is id 100, the last id this chunk can hold.
      case  LAYOUT_TPMSDETAILLAYOUT: {
        if ("layout/tpms_detail_layout_0".equals(tag)) {
          return new TpmsDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tpms_detail_layout is invalid. Received: " + tag);
      }
    }
    // Fallback when an id from 51 to 100 has a table entry but no case here; every currently
    // registered id in this range has one.
    return null;
  }

  /**
   * Covers internal ids 101 to 150, chosen when (id - 1) / 50 is 2. The ids currently in use reach
   * only 115, so the rest of the range is free for new layouts without another chunk method.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // tpms_maintain_brand_layout is 102, the lowest id handled in this chunk.
      case  LAYOUT_TPMSMAINTAINBRANDLAYOUT: {
        if ("layout/tpms_maintain_brand_layout_0".equals(tag)) {
          return new TpmsMaintainBrandLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tpms_maintain_brand_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATECENTERLAYOUT: {
        if ("layout/update_center_layout_0".equals(tag)) {
          return new UpdateCenterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_center_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPLAYLAYOUT: {
        if ("layout/video_play_layout_0".equals(tag)) {
          return new VideoPlayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_play_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOSHOWLAYOUT: {
        if ("layout/video_show_layout_0".equals(tag)) {
          return new VideoShowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_show_layout is invalid. Received: " + tag);
      }
      // view_black, view_car and view_carpop are ids 106 to 108; their tag literals end in _0 like
      // every other tag this mapper accepts.
      case  LAYOUT_VIEWBLACK: {
        if ("layout/view_black_0".equals(tag)) {
          return new ViewBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_black is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCAR: {
        if ("layout/view_car_0".equals(tag)) {
          return new ViewCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_car is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARPOP: {
        if ("layout/view_carpop_0".equals(tag)) {
          return new ViewCarpopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_carpop is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPACTIVITYLAYOUT: {
        if ("layout/vip_activity_layout_0".equals(tag)) {
          return new VipActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_activity_layout is invalid. Received: " + tag);
      }
      // ChangeKeyLayoutBindingImpl receives the same component argument as every other case; the
      // mapper passes it through and keeps no reference to it.
      case  LAYOUT_CHANGEKEYLAYOUT: {
        if ("layout/change_key_layout_0".equals(tag)) {
          return new ChangeKeyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_key_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGERATELAYOUT: {
        if ("layout/change_rate_layout_0".equals(tag)) {
          return new ChangeRateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_rate_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EONEDETAILLAYOUT: {
        if ("layout/eone_detail_layout_0".equals(tag)) {
          return new EoneDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eone_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EONESELECTFRAGMENT: {
        if ("layout/eone_select_fragment_0".equals(tag)) {
          return new EoneSelectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eone_select_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FLAYOUT: {
        if ("layout/f_layout_0".equals(tag)) {
          return new FLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_layout is invalid. Received: " + tag);
      }
      // wallet_record_layout is id 115, the highest internal id in the mapper.
      case  LAYOUT_WALLETRECORDLAYOUT: {
        if ("layout/wallet_record_layout_0".equals(tag)) {
          return new WalletRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_record_layout is invalid. Received: " + tag);
      }
    }
    // Fallback for an id from 101 to 150 with no case; ids 102 to 115, all registered in this
    // range, each have one.
    return null;
  }

  /**
   * Main entry point for a single root view. Example: R.layout.login_layout gives internal id 68,
   * (68 - 1) / 50 = 1, so internalGetViewDataBinding1 runs, finds case LAYOUT_LOGINLAYOUT and, if
   * the root's tag is "layout/login_layout_0", returns a new LoginLayoutBindingImpl. An R.layout
   * id not in the table returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id that was never put, which the next check uses
    // as the not-found marker.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to have a binding, so an unregistered id never
      // touches the view; with a registered id, a null view fails here with NullPointerException.
      final Object tag = view.getTag();
      // A root without a tag cannot match any layout's tag string, so this fails with
      // RuntimeException before any chunk method runs, instead of an IllegalArgumentException from
      // inside a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups internal ids into blocks of 50: 1 to 50 go to chunk 0, 51 to 100
      // to chunk 1, 101 to 150 to chunk 2. Subtracting 1 first keeps 50 and 100 in the lower
      // chunk; without it, 50 / 50 = 1 would send edit_address_activity_layout to
      // internalGetViewDataBinding1, where no case matches and null would come back.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered resource id, and for a registered id whose chunk number has no
    // case; the caller receives null either way.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. It returns null for a null or empty
   * array, for an unregistered id, and for a registered id whose first view carries a tag; a
   * missing tag on that first view throws instead. No path here constructs a binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with 0 standing for a layout this mapper does not
    // know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other entries of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in the chunk methods: turns a tag string such as
   * "layout/mine_layout_0" into R.layout.mine_layout. Returns 0 for null or for a tag not in
   * InnerLayoutIdLookup, so callers must read 0 as no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag never touches InnerLayoutIdLookup, so that nested class is
    // not initialised for it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that nested class and runs its
    // static block; later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-resource number, or null when the number is absent
   * from InnerBrLookup. Example: 4 gives "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key and the value is passed back unchanged, so
    // unlike getLayoutId this method has no default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one. The only entry is the base-adapters
   * mapper from the data binding library, so the list always has one element and the ArrayList is
   * sized 1 to match.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on every call; nothing here caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-resource numbers to variable names, read by convertBrIdToString. As a nested
   * static class it is initialised only when sKeys is first accessed, so it is never built if no
   * caller converts an id.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven entries put below, with keys 0 to 6.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Insertion order is 1, 2, 0, 3 and so on; SparseArray sorts its keys itself, so lookups by
      // number work regardless of this order. Names are case-sensitive: "viewModel", "viewmodel"
      // and "viewmodle" are three distinct entries.
      sKeys.put(1, "D_VM");
      sKeys.put(2, "VM");
      // Key 0 maps to "_all", so convertBrIdToString(0) returns that string rather than null.
      sKeys.put(0, "_all");
      sKeys.put(3, "k3elfbrandmodel");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "viewmodel");
      sKeys.put(6, "viewmodle");
    }
  }

  /**
   * Tag-string to R.layout id table behind getLayoutId, built on first access like InnerBrLookup.
   * Each key is the same literal a chunk method compares against, so a tag accepted by
   * getDataBinder also resolves here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a request for 109 gives a table of 128 slots and a
     * resize threshold of 96, so the 80 puts below complete without any resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

    static {
      // Keys follow the form "layout/" plus the layout name plus "_0", the same form the chunk
      // methods accept; a key differing from its case literal by one character would make
      // getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_more_layout_0", top.lanreno.zymk.R.layout.activity_more_layout);
      sKeys.put("layout/activity_obd_brand_0", top.lanreno.zymk.R.layout.activity_obd_brand);
      sKeys.put("layout/activity_obd_introduction_0", top.lanreno.zymk.R.layout.activity_obd_introduction);
      sKeys.put("layout/activity_obd_search_0", top.lanreno.zymk.R.layout.activity_obd_search);
      sKeys.put("layout/activity_obd_type_0", top.lanreno.zymk.R.layout.activity_obd_type);
      sKeys.put("layout/activity_obdfeedback_0", top.lanreno.zymk.R.layout.activity_obdfeedback);
      sKeys.put("layout/activity_odb_key_0", top.lanreno.zymk.R.layout.activity_odb_key);
      sKeys.put("layout/activity_search_0", top.lanreno.zymk.R.layout.activity_search);
      sKeys.put("layout/app_bar_main_new_0", top.lanreno.zymk.R.layout.app_bar_main_new);
      sKeys.put("layout/app_upgrade_layout_0", top.lanreno.zymk.R.layout.app_upgrade_layout);
      sKeys.put("layout/bc_box_layout_0", top.lanreno.zymk.R.layout.bc_box_layout);
      sKeys.put("layout/bc_detail_layout_0", top.lanreno.zymk.R.layout.bc_detail_layout);
      sKeys.put("layout/bind_device_layout_0", top.lanreno.zymk.R.layout.bind_device_layout);
      sKeys.put("layout/ble_connect_activity_layout_0", top.lanreno.zymk.R.layout.ble_connect_activity_layout);
      sKeys.put("layout/burn_list_layout_0", top.lanreno.zymk.R.layout.burn_list_layout);
      sKeys.put("layout/catalogue_activity_layout_0", top.lanreno.zymk.R.layout.catalogue_activity_layout);
      sKeys.put("layout/chim_recognition_copy_layout_0", top.lanreno.zymk.R.layout.chim_recognition_copy_layout);
      sKeys.put("layout/chip_copy_layout_0", top.lanreno.zymk.R.layout.chip_copy_layout);
      sKeys.put("layout/chip_creat_box_layout_0", top.lanreno.zymk.R.layout.chip_creat_box_layout);
      sKeys.put("layout/confirm_order_activity_0", top.lanreno.zymk.R.layout.confirm_order_activity);
      sKeys.put("layout/data_write_brand_layout_0", top.lanreno.zymk.R.layout.data_write_brand_layout);
      sKeys.put("layout/data_write_layout_0", top.lanreno.zymk.R.layout.data_write_layout);
      sKeys.put("layout/data_write_list_layout_0", top.lanreno.zymk.R.layout.data_write_list_layout);
      sKeys.put("layout/data_write_notice_dialog_fragment_0", top.lanreno.zymk.R.layout.data_write_notice_dialog_fragment);
      sKeys.put("layout/data_write_personal_list_layout_0", top.lanreno.zymk.R.layout.data_write_personal_list_layout);
      sKeys.put("layout/data_write_start_dialog_layout_0", top.lanreno.zymk.R.layout.data_write_start_dialog_layout);
      sKeys.put("layout/dealerchoice_activity_layout_0", top.lanreno.zymk.R.layout.dealerchoice_activity_layout);
      sKeys.put("layout/device_ota_upgrade_dialog_0", top.lanreno.zymk.R.layout.device_ota_upgrade_dialog);
      sKeys.put("layout/edit_address_activity_layout_0", top.lanreno.zymk.R.layout.edit_address_activity_layout);
      sKeys.put("layout/factory_text_layout_0", top.lanreno.zymk.R.layout.factory_text_layout);
      sKeys.put("layout/feedback_detail_layout_0", top.lanreno.zymk.R.layout.feedback_detail_layout);
      sKeys.put("layout/feedback_layout_0", top.lanreno.zymk.R.layout.feedback_layout);
      sKeys.put("layout/fixedcopy_activity_layout_0", top.lanreno.zymk.R.layout.fixedcopy_activity_layout);
      sKeys.put("layout/idic_activity_layout_0", top.lanreno.zymk.R.layout.idic_activity_layout);
      sKeys.put("layout/idicedit_dialogfragment_0", top.lanreno.zymk.R.layout.idicedit_dialogfragment);
      sKeys.put("layout/k3_elf_layout_0", top.lanreno.zymk.R.layout.k3_elf_layout);
      sKeys.put("layout/k3elf_brand_layout_0", top.lanreno.zymk.R.layout.k3elf_brand_layout);
      sKeys.put("layout/layout_46_0", top.lanreno.zymk.R.layout.layout_46);
      sKeys.put("layout/layout_48_0", top.lanreno.zymk.R.layout.layout_48);
      sKeys.put("layout/layout_4d_0", top.lanreno.zymk.R.layout.layout_4d);
      sKeys.put("layout/login_layout_0", top.lanreno.zymk.R.layout.login_layout);
      sKeys.put("layout/main_entrance_layout_0", top.lanreno.zymk.R.layout.main_entrance_layout);
      sKeys.put("layout/match_methon_brand_layout_0", top.lanreno.zymk.R.layout.match_methon_brand_layout);
      sKeys.put("layout/match_methon_detail_new_layout_0", top.lanreno.zymk.R.layout.match_methon_detail_new_layout);
      sKeys.put("layout/match_methond_second_layout_0", top.lanreno.zymk.R.layout.match_methond_second_layout);
      sKeys.put("layout/mine_layout_0", top.lanreno.zymk.R.layout.mine_layout);
      sKeys.put("layout/multimode_detail_layout_0", top.lanreno.zymk.R.layout.multimode_detail_layout);
      sKeys.put("layout/multimode_list_layout_0", top.lanreno.zymk.R.layout.multimode_list_layout);
      sKeys.put("layout/nav_header_main_0", top.lanreno.zymk.R.layout.nav_header_main);
      sKeys.put("layout/order_detail_activity_layout_0", top.lanreno.zymk.R.layout.order_detail_activity_layout);
      sKeys.put("layout/order_list_fragment_layout_0", top.lanreno.zymk.R.layout.order_list_fragment_layout);
      sKeys.put("layout/order_record_activity_layout_0", top.lanreno.zymk.R.layout.order_record_activity_layout);
      sKeys.put("layout/point_add_dialog_0", top.lanreno.zymk.R.layout.point_add_dialog);
      sKeys.put("layout/point_record_layout_0", top.lanreno.zymk.R.layout.point_record_layout);
      sKeys.put("layout/qinang_detail_layout_0", top.lanreno.zymk.R.layout.qinang_detail_layout);
      sKeys.put("layout/qinang_layout_0", top.lanreno.zymk.R.layout.qinang_layout);
      sKeys.put("layout/remote_box_layout_0", top.lanreno.zymk.R.layout.remote_box_layout);
      sKeys.put("layout/remote_creat_dialog_layout_0", top.lanreno.zymk.R.layout.remote_creat_dialog_layout);
      sKeys.put("layout/remote_data_update_layout_0", top.lanreno.zymk.R.layout.remote_data_update_layout);
      sKeys.put("layout/remote_detial_layout_0", top.lanreno.zymk.R.layout.remote_detial_layout);
      sKeys.put("layout/remote_update_activity_layout_0", top.lanreno.zymk.R.layout.remote_update_activity_layout);
      sKeys.put("layout/security_brand_layout_0", top.lanreno.zymk.R.layout.security_brand_layout);
      sKeys.put("layout/security_data_modification_list_layout_0", top.lanreno.zymk.R.layout.security_data_modification_list_layout);
      sKeys.put("layout/select_language_view_0", top.lanreno.zymk.R.layout.select_language_view);
      sKeys.put("layout/share_layout_0", top.lanreno.zymk.R.layout.share_layout);
      sKeys.put("layout/tpms_detail_layout_0", top.lanreno.zymk.R.layout.tpms_detail_layout);
      sKeys.put("layout/tpms_maintain_brand_layout_0", top.lanreno.zymk.R.layout.tpms_maintain_brand_layout);
      sKeys.put("layout/update_center_layout_0", top.lanreno.zymk.R.layout.update_center_layout);
      sKeys.put("layout/video_play_layout_0", top.lanreno.zymk.R.layout.video_play_layout);
      sKeys.put("layout/video_show_layout_0", top.lanreno.zymk.R.layout.video_show_layout);
      sKeys.put("layout/view_black_0", top.lanreno.zymk.R.layout.view_black);
      sKeys.put("layout/view_car_0", top.lanreno.zymk.R.layout.view_car);
      sKeys.put("layout/view_carpop_0", top.lanreno.zymk.R.layout.view_carpop);
      sKeys.put("layout/vip_activity_layout_0", top.lanreno.zymk.R.layout.vip_activity_layout);
      sKeys.put("layout/change_key_layout_0", top.lanreno.zymk.R.layout.change_key_layout);
      sKeys.put("layout/change_rate_layout_0", top.lanreno.zymk.R.layout.change_rate_layout);
      sKeys.put("layout/eone_detail_layout_0", top.lanreno.zymk.R.layout.eone_detail_layout);
      sKeys.put("layout/eone_select_fragment_0", top.lanreno.zymk.R.layout.eone_select_fragment);
      sKeys.put("layout/f_layout_0", top.lanreno.zymk.R.layout.f_layout);
      // Last of the 80 entries, matching the last put in INTERNAL_LAYOUT_ID_LOOKUP; together the
      // two tables let a caller go from tag to resource id and from resource id to binding.
      sKeys.put("layout/wallet_record_layout_0", top.lanreno.zymk.R.layout.wallet_record_layout);
    }
  }
}
