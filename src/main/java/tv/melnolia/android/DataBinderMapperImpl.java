/*
 * Turns an inflated layout's root view into its typed binding object, and answers the reverse
 * lookups the data binding runtime asks for. getDataBinder first converts a layout resource ID
 * into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that code and
 * compares the root view's tag string with the tags each layout variant carries, building the
 * matching binding class or throwing when the tag fits none. getLayoutId goes the other way, from
 * a tag string to the resource ID, through InnerLayoutIdLookup, and convertBrIdToString turns a
 * numeric bindable-property ID into its name through InnerBrLookup. All three tables are filled
 * once in static initializers and only read afterwards, so the constants, lookup entries, switch
 * cases and tag entries must be kept in step whenever a layout is added or renamed.
 */
package tv.melnolia.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.melnolia.android.databinding.ActivityHomeBindingImpl;
import tv.melnolia.android.databinding.ActivityLoginBindingImpl;
import tv.melnolia.android.databinding.ActivityLoginBindingLandImpl;
import tv.melnolia.android.databinding.ActivitySplashBindingImpl;
import tv.melnolia.android.databinding.ActivityUnlockBindingImpl;
import tv.melnolia.android.databinding.DialogPinBindingImpl;
import tv.melnolia.android.databinding.DialogSelectChannelBindingImpl;
import tv.melnolia.android.databinding.FragmentAboutBindingImpl;
import tv.melnolia.android.databinding.FragmentDashboardBindingImpl;
import tv.melnolia.android.databinding.FragmentDetailBindingImpl;
import tv.melnolia.android.databinding.FragmentDetailTabletBindingImpl;
import tv.melnolia.android.databinding.FragmentEpgDetailBindingImpl;
import tv.melnolia.android.databinding.FragmentEpgObsoleteBindingImpl;
import tv.melnolia.android.databinding.FragmentEpisodesBindingImpl;
import tv.melnolia.android.databinding.FragmentGridBindingImpl;
import tv.melnolia.android.databinding.FragmentLiveBindingImpl;
import tv.melnolia.android.databinding.FragmentPlayerBindingImpl;
import tv.melnolia.android.databinding.FragmentRecordingBindingImpl;
import tv.melnolia.android.databinding.FragmentRecordingBindingSw700dpImpl;
import tv.melnolia.android.databinding.FragmentSearchBindingImpl;
import tv.melnolia.android.databinding.FragmentSearchBindingSw700dpImpl;
import tv.melnolia.android.databinding.FragmentSimilarBindingImpl;
import tv.melnolia.android.databinding.ItemChannelBindingImpl;
import tv.melnolia.android.databinding.ItemChannelBindingSw700dpImpl;
import tv.melnolia.android.databinding.ItemDashboardSmallBindingImpl;
import tv.melnolia.android.databinding.ItemEpgChannelBindingImpl;
import tv.melnolia.android.databinding.ItemEpgEpgBindingImpl;
import tv.melnolia.android.databinding.ItemEpgHeadBindingImpl;
import tv.melnolia.android.databinding.ItemEpgTimeBindingImpl;
import tv.melnolia.android.databinding.ItemEpisodeBindingImpl;
import tv.melnolia.android.databinding.ItemEpisodeTabletBindingImpl;
import tv.melnolia.android.databinding.ItemGenreBindingImpl;
import tv.melnolia.android.databinding.ItemGridBindingImpl;
import tv.melnolia.android.databinding.ItemGroupBindingImpl;
import tv.melnolia.android.databinding.ItemObsoleteEpgBindingImpl;
import tv.melnolia.android.databinding.ItemObsoleteEpgCalendarBaseBindingImpl;
import tv.melnolia.android.databinding.ItemObsoleteEpgCalendarBindingImpl;
import tv.melnolia.android.databinding.ItemObsoleteEpgCalendarTodayBindingImpl;
import tv.melnolia.android.databinding.ItemObsoleteEpgChannelBindingImpl;
import tv.melnolia.android.databinding.ItemObsoleteEpgTimelineBindingImpl;
import tv.melnolia.android.databinding.ItemRadioBindingImpl;
import tv.melnolia.android.databinding.ItemRecordingBindingImpl;
import tv.melnolia.android.databinding.ItemSearchBindingImpl;
import tv.melnolia.android.databinding.ItemSelectDialogChannelBindingImpl;
import tv.melnolia.android.databinding.RecoringBottomBarBindingImpl;
import tv.melnolia.android.databinding.RecoringBottomBarBindingSw700dpImpl;
import tv.melnolia.android.databinding.ViewSearchBindingImpl;

/**
 * The runtime calls the overridden methods below. An instance holds no state of its own, because
 * every table is static and shared by all instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 42 with no gaps, and none is 0. SparseIntArray.get returns 0 for a
   * key it does not hold, so both getDataBinder overloads treat 0 as "not one of these layouts"; a
   * constant set to 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  /**
   * One code covers both the portrait and the landscape variant of the login layout. Which variant
   * was inflated is decided later from the view tag, not from this value.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_ACTIVITYUNLOCK = 4;

  private static final int LAYOUT_DIALOGPIN = 5;

  private static final int LAYOUT_DIALOGSELECTCHANNEL = 6;

  private static final int LAYOUT_FRAGMENTABOUT = 7;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 8;

  private static final int LAYOUT_FRAGMENTDETAIL = 9;

  private static final int LAYOUT_FRAGMENTDETAILTABLET = 10;

  private static final int LAYOUT_FRAGMENTEPGDETAIL = 11;

  private static final int LAYOUT_FRAGMENTEPGOBSOLETE = 12;

  private static final int LAYOUT_FRAGMENTEPISODES = 13;

  private static final int LAYOUT_FRAGMENTGRID = 14;

  private static final int LAYOUT_FRAGMENTLIVE = 15;

  private static final int LAYOUT_FRAGMENTPLAYER = 16;

  /**
   * Shared by the default and the sw700dp variant of this layout; the two are told apart only by
   * their tag strings in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTRECORDING = 17;

  private static final int LAYOUT_FRAGMENTSEARCH = 18;

  private static final int LAYOUT_FRAGMENTSIMILAR = 19;

  private static final int LAYOUT_ITEMCHANNEL = 20;

  private static final int LAYOUT_ITEMDASHBOARDSMALL = 21;

  private static final int LAYOUT_ITEMEPGCHANNEL = 22;

  private static final int LAYOUT_ITEMEPGEPG = 23;

  private static final int LAYOUT_ITEMEPGHEAD = 24;

  private static final int LAYOUT_ITEMEPGTIME = 25;

  private static final int LAYOUT_ITEMEPISODE = 26;

  private static final int LAYOUT_ITEMEPISODETABLET = 27;

  private static final int LAYOUT_ITEMGENRE = 28;

  private static final int LAYOUT_ITEMGRID = 29;

  private static final int LAYOUT_ITEMGROUP = 30;

  private static final int LAYOUT_ITEMOBSOLETEEPG = 31;

  private static final int LAYOUT_ITEMOBSOLETEEPGCALENDAR = 32;

  private static final int LAYOUT_ITEMOBSOLETEEPGCALENDARBASE = 33;

  private static final int LAYOUT_ITEMOBSOLETEEPGCALENDARTODAY = 34;

  private static final int LAYOUT_ITEMOBSOLETEEPGCHANNEL = 35;

  private static final int LAYOUT_ITEMOBSOLETEEPGTIMELINE = 36;

  private static final int LAYOUT_ITEMRADIO = 37;

  private static final int LAYOUT_ITEMRECORDING = 38;

  private static final int LAYOUT_ITEMSEARCH = 39;

  private static final int LAYOUT_ITEMSELECTDIALOGCHANNEL = 40;

  private static final int LAYOUT_RECORINGBOTTOMBAR = 41;

  /**
   * Highest code, equal to the number of distinct layouts. It matches the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_VIEWSEARCH = 42;

  /**
   * Maps each R.layout resource ID to its local code. The capacity of 42 matches the 42 puts
   * below: one entry per layout, however many configuration variants it has, because variants
   * share one resource ID.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Keys are resource IDs, which are large and sparse. Values are the dense codes the switch in
    // getDataBinder uses, so the switch stays a small table of constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unlock, LAYOUT_ACTIVITYUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pin, LAYOUT_DIALOGPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_channel, LAYOUT_DIALOGSELECTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_tablet, LAYOUT_FRAGMENTDETAILTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_epg_detail, LAYOUT_FRAGMENTEPGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_epg_obsolete, LAYOUT_FRAGMENTEPGOBSOLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_episodes, LAYOUT_FRAGMENTEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grid, LAYOUT_FRAGMENTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recording, LAYOUT_FRAGMENTRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_similar, LAYOUT_FRAGMENTSIMILAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_small, LAYOUT_ITEMDASHBOARDSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epg_channel, LAYOUT_ITEMEPGCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epg_epg, LAYOUT_ITEMEPGEPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epg_head, LAYOUT_ITEMEPGHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epg_time, LAYOUT_ITEMEPGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episode, LAYOUT_ITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_episode_tablet, LAYOUT_ITEMEPISODETABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genre, LAYOUT_ITEMGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid, LAYOUT_ITEMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obsolete_epg, LAYOUT_ITEMOBSOLETEEPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obsolete_epg_calendar, LAYOUT_ITEMOBSOLETEEPGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obsolete_epg_calendar_base, LAYOUT_ITEMOBSOLETEEPGCALENDARBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obsolete_epg_calendar_today, LAYOUT_ITEMOBSOLETEEPGCALENDARTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obsolete_epg_channel, LAYOUT_ITEMOBSOLETEEPGCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obsolete_epg_timeline, LAYOUT_ITEMOBSOLETEEPGTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio, LAYOUT_ITEMRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recording, LAYOUT_ITEMRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_dialog_channel, LAYOUT_ITEMSELECTDIALOGCHANNEL);
    // Every put here has a matching case in getDataBinder. A layout put here without a case would
    // pass the > 0 check, fall through the switch and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recoring_bottom_bar, LAYOUT_RECORINGBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search, LAYOUT_VIEWSEARCH);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: layoutId R.layout.dialog_pin
   * looks up to 5, the root's tag must equal "layout/dialog_pin_0", and a DialogPinBindingImpl
   * over that view is returned. An ID missing from the table looks up to 0, and the method returns
   * null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the layout is known to belong to this mapper. Views from
    // unrelated layouts, which may have no tag at all, therefore reach the null return rather than
    // the exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag no variant can be chosen, so the method stops with a RuntimeException
        // rather than picking a binding class blindly.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Single-variant cases accept exactly one tag string. Any other value, even a valid tag of
        // a different layout, ends in an IllegalArgumentException.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          // The message names the layout the code expected and echoes the tag actually found,
          // which shows when a view was paired with the wrong layout ID.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          // Two tags share this code. The landscape tag yields the landscape binding class and the
          // default tag yields the default one, so the same layout ID can produce either class
          // depending on the tag on the root.
          if ("layout-land/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingLandImpl(component, view);
          }
          // The checks are equals calls against distinct literals, so their order does not change
          // which class is built. A tag matching neither falls through to the throw below.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNLOCK: {
          if ("layout/activity_unlock_0".equals(tag)) {
            return new ActivityUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPIN: {
          if ("layout/dialog_pin_0".equals(tag)) {
            return new DialogPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCHANNEL: {
          if ("layout/dialog_select_channel_0".equals(tag)) {
            return new DialogSelectChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILTABLET: {
          if ("layout/fragment_detail_tablet_0".equals(tag)) {
            return new FragmentDetailTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPGDETAIL: {
          if ("layout/fragment_epg_detail_0".equals(tag)) {
            return new FragmentEpgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_epg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPGOBSOLETE: {
          if ("layout/fragment_epg_obsolete_0".equals(tag)) {
            return new FragmentEpgObsoleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_epg_obsolete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPISODES: {
          if ("layout/fragment_episodes_0".equals(tag)) {
            return new FragmentEpisodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_episodes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRID: {
          if ("layout/fragment_grid_0".equals(tag)) {
            return new FragmentGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new FragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        // fragment_recording has a default and an sw700dp variant. Each tag selects its own
        // binding class, for example "layout-sw700dp/fragment_recording_0" gives
        // FragmentRecordingBindingSw700dpImpl.
        case  LAYOUT_FRAGMENTRECORDING: {
          if ("layout/fragment_recording_0".equals(tag)) {
            return new FragmentRecordingBindingImpl(component, view);
          }
          if ("layout-sw700dp/fragment_recording_0".equals(tag)) {
            return new FragmentRecordingBindingSw700dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recording is invalid. Received: " + tag);
        }
        // Same two-variant pattern as fragment_recording: the default tag is tested first and then
        // the sw700dp tag, and each builds its own class.
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          if ("layout-sw700dp/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingSw700dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMILAR: {
          if ("layout/fragment_similar_0".equals(tag)) {
            return new FragmentSimilarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_similar is invalid. Received: " + tag);
        }
        // item_channel follows the same two-variant pattern. A view whose tag names another layout
        // still throws here instead of getting a mismatched binding.
        case  LAYOUT_ITEMCHANNEL: {
          if ("layout/item_channel_0".equals(tag)) {
            return new ItemChannelBindingImpl(component, view);
          }
          if ("layout-sw700dp/item_channel_0".equals(tag)) {
            return new ItemChannelBindingSw700dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDSMALL: {
          if ("layout/item_dashboard_small_0".equals(tag)) {
            return new ItemDashboardSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPGCHANNEL: {
          if ("layout/item_epg_channel_0".equals(tag)) {
            return new ItemEpgChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_epg_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPGEPG: {
          if ("layout/item_epg_epg_0".equals(tag)) {
            return new ItemEpgEpgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_epg_epg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPGHEAD: {
          if ("layout/item_epg_head_0".equals(tag)) {
            return new ItemEpgHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_epg_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPGTIME: {
          if ("layout/item_epg_time_0".equals(tag)) {
            return new ItemEpgTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_epg_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPISODE: {
          if ("layout/item_episode_0".equals(tag)) {
            return new ItemEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEPISODETABLET: {
          if ("layout/item_episode_tablet_0".equals(tag)) {
            return new ItemEpisodeTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episode_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENRE: {
          if ("layout/item_genre_0".equals(tag)) {
            return new ItemGenreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genre is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRID: {
          if ("layout/item_grid_0".equals(tag)) {
            return new ItemGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUP: {
          if ("layout/item_group_0".equals(tag)) {
            return new ItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBSOLETEEPG: {
          if ("layout/item_obsolete_epg_0".equals(tag)) {
            return new ItemObsoleteEpgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obsolete_epg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBSOLETEEPGCALENDAR: {
          if ("layout/item_obsolete_epg_calendar_0".equals(tag)) {
            return new ItemObsoleteEpgCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obsolete_epg_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBSOLETEEPGCALENDARBASE: {
          if ("layout/item_obsolete_epg_calendar_base_0".equals(tag)) {
            return new ItemObsoleteEpgCalendarBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obsolete_epg_calendar_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBSOLETEEPGCALENDARTODAY: {
          if ("layout/item_obsolete_epg_calendar_today_0".equals(tag)) {
            return new ItemObsoleteEpgCalendarTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obsolete_epg_calendar_today is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBSOLETEEPGCHANNEL: {
          if ("layout/item_obsolete_epg_channel_0".equals(tag)) {
            return new ItemObsoleteEpgChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obsolete_epg_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBSOLETEEPGTIMELINE: {
          if ("layout/item_obsolete_epg_timeline_0".equals(tag)) {
            return new ItemObsoleteEpgTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obsolete_epg_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIO: {
          if ("layout/item_radio_0".equals(tag)) {
            return new ItemRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDING: {
          if ("layout/item_recording_0".equals(tag)) {
            return new ItemRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTDIALOGCHANNEL: {
          if ("layout/item_select_dialog_channel_0".equals(tag)) {
            return new ItemSelectDialogChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_dialog_channel is invalid. Received: " + tag);
        }
        // Here the sw700dp tag is tested before the default one. Because the two tags are
        // different strings, swapping the order would select the same class for every input.
        case  LAYOUT_RECORINGBOTTOMBAR: {
          if ("layout-sw700dp/recoring_bottom_bar_0".equals(tag)) {
            return new RecoringBottomBarBindingSw700dpImpl(component, view);
          }
          if ("layout/recoring_bottom_bar_0".equals(tag)) {
            return new RecoringBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recoring_bottom_bar is invalid. Received: " + tag);
        }
        // Last case; after it, a code above 0 with no case would leave the switch and reach the
        // null return.
        case  LAYOUT_VIEWSEARCH: {
          if ("layout/view_search_0".equals(tag)) {
            return new ViewSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout ID is unknown (code 0), or when a known code has no case. Null tells
    // the caller this mapper built no binding for the view.
    return null;
  }

  /**
   * Overload for bindings over several root views. A null or empty array returns null before any
   * lookup. For a known layout only the first view's tag is checked, and a missing tag throws;
   * every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // Returning here keeps the views[0] read below from indexing an empty array.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] exists at this point, because null and empty arrays returned above. The other
      // elements' tags are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag back to its layout resource ID, the reverse of the tag checks in
   * getDataBinder. Example: both "layout/item_channel_0" and "layout-sw700dp/item_channel_0"
   * return R.layout.item_channel. Unknown tags return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away. The table has no null key, so looking it up would also
    // end in 0; the check only skips the lookup.
    if (tag == null) {
      return 0;
    }
    // Touching sKeys here is what first builds the InnerLayoutIdLookup table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers. The null test has to come before unboxing, because converting
    // a missing entry's null to int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric bindable-property ID to its name. For example, 16 gives "presenter" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so IDs outside 0 to 27 give null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding one freshly created mapper from the data binding base adapters
   * library. The capacity of 1 matches that single entry, and each call builds a new list and a
   * new mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name is the same as this class's name,
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: under Java class initialization its table is built the first time sKeys is
   * touched. The names therefore cost nothing until convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * 28 entries with keys 0 to 27 and no gaps; the capacity matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Key 0 is "_all". The names after it are sorted alphabetically, with keys rising by one, so
      // a new name inserted in sort order shifts every later key.
      sKeys.put(0, "_all");
      sKeys.put(1, "hasNotEnded");
      sKeys.put(2, "hasStarted");
      sKeys.put(3, "iitem");
      sKeys.put(4, "index");
      sKeys.put(5, "inner");
      sKeys.put(6, "isHalfHour");
      sKeys.put(7, "item");
      sKeys.put(8, "landscape");
      sKeys.put(9, "lastPositionProgress");
      sKeys.put(10, "line");
      sKeys.put(11, "loaded");
      sKeys.put(12, "loading");
      sKeys.put(13, "loadingFailed");
      sKeys.put(14, "loadingStage");
      sKeys.put(15, "pin");
      sKeys.put(16, "presenter");
      sKeys.put(17, "progress");
      sKeys.put(18, "recorded");
      sKeys.put(19, "remainingCapacity");
      sKeys.put(20, "remainingCapacityPerc");
      sKeys.put(21, "subtitle");
      sKeys.put(22, "tablet");
      sKeys.put(23, "untilDeletion");
      sKeys.put(24, "usedHours");
      sKeys.put(25, "usedMinutes");
      sKeys.put(26, "usedMinutesSum");
      sKeys.put(27, "viewModel");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId, built on first use like InnerBrLookup. It has 47
   * entries for 42 layouts because five layouts have two tags each: activity_login,
   * fragment_recording, fragment_search, item_channel and recoring_bottom_bar, giving 42 + 5 = 47.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 47 is rounded up to a table of 64 with a resize threshold of 48 at
     * the default 0.75 load factor, so all 47 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      // Both login tags map to the same resource ID. getLayoutId therefore cannot tell the
      // variants apart; only getDataBinder does, from the same tags.
      sKeys.put("layout-land/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_unlock_0", R.layout.activity_unlock);
      sKeys.put("layout/dialog_pin_0", R.layout.dialog_pin);
      sKeys.put("layout/dialog_select_channel_0", R.layout.dialog_select_channel);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_detail_tablet_0", R.layout.fragment_detail_tablet);
      sKeys.put("layout/fragment_epg_detail_0", R.layout.fragment_epg_detail);
      sKeys.put("layout/fragment_epg_obsolete_0", R.layout.fragment_epg_obsolete);
      sKeys.put("layout/fragment_episodes_0", R.layout.fragment_episodes);
      sKeys.put("layout/fragment_grid_0", R.layout.fragment_grid);
      sKeys.put("layout/fragment_live_0", R.layout.fragment_live);
      sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
      sKeys.put("layout/fragment_recording_0", R.layout.fragment_recording);
      // The sw700dp tag and the default tag of fragment_recording both resolve to
      // R.layout.fragment_recording, matching the two branches of its case.
      sKeys.put("layout-sw700dp/fragment_recording_0", R.layout.fragment_recording);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout-sw700dp/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_similar_0", R.layout.fragment_similar);
      sKeys.put("layout/item_channel_0", R.layout.item_channel);
      sKeys.put("layout-sw700dp/item_channel_0", R.layout.item_channel);
      sKeys.put("layout/item_dashboard_small_0", R.layout.item_dashboard_small);
      sKeys.put("layout/item_epg_channel_0", R.layout.item_epg_channel);
      sKeys.put("layout/item_epg_epg_0", R.layout.item_epg_epg);
      sKeys.put("layout/item_epg_head_0", R.layout.item_epg_head);
      sKeys.put("layout/item_epg_time_0", R.layout.item_epg_time);
      sKeys.put("layout/item_episode_0", R.layout.item_episode);
      sKeys.put("layout/item_episode_tablet_0", R.layout.item_episode_tablet);
      sKeys.put("layout/item_genre_0", R.layout.item_genre);
      sKeys.put("layout/item_grid_0", R.layout.item_grid);
      sKeys.put("layout/item_group_0", R.layout.item_group);
      sKeys.put("layout/item_obsolete_epg_0", R.layout.item_obsolete_epg);
      sKeys.put("layout/item_obsolete_epg_calendar_0", R.layout.item_obsolete_epg_calendar);
      sKeys.put("layout/item_obsolete_epg_calendar_base_0", R.layout.item_obsolete_epg_calendar_base);
      sKeys.put("layout/item_obsolete_epg_calendar_today_0", R.layout.item_obsolete_epg_calendar_today);
      sKeys.put("layout/item_obsolete_epg_channel_0", R.layout.item_obsolete_epg_channel);
      sKeys.put("layout/item_obsolete_epg_timeline_0", R.layout.item_obsolete_epg_timeline);
      sKeys.put("layout/item_radio_0", R.layout.item_radio);
      sKeys.put("layout/item_recording_0", R.layout.item_recording);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_select_dialog_channel_0", R.layout.item_select_dialog_channel);
      // Insertion order does not matter in a HashMap, so this sw700dp entry coming before the
      // default one has no effect on lookups.
      sKeys.put("layout-sw700dp/recoring_bottom_bar_0", R.layout.recoring_bottom_bar);
      sKeys.put("layout/recoring_bottom_bar_0", R.layout.recoring_bottom_bar);
      // Each tag here must match, character for character, the literal its case in getDataBinder
      // compares against. Otherwise getLayoutId would accept a tag that getDataBinder rejects, or
      // the reverse.
      sKeys.put("layout/view_search_0", R.layout.view_search);
    }
  }
}
