/*
 * Looks up every view of the game-play layout once and keeps them in final fields, so a screen
 * reaches them by field instead of by id. inflate builds the layout and hands its root to bind.
 * bind finds each child by id in field order, and either returns a binding with every view present
 * or throws, naming the first id it could not find. Instances come only from bind, which is how
 * each field is known to be non-null.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.dorvera.kids.children.learning.education.indoor.free.game.R;

/**
 * Holds the views of R.layout.activity_game_play: the question, the four answer groups (images, names,
 * spoken tiles, microphone) and the Next button.
 */
@SuppressWarnings("unused")
public final class ActivityGamePlayBinding implements ViewBinding {
  /**
   * Top view of the layout. getRoot returns it, and bind casts it to LinearLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as ConstraintLayout. The lookup in bind casts to this type, so a layout using another
   * container under this id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clImageAns;

  @NonNull
  public final ConstraintLayout clMicAns;

  @NonNull
  public final ConstraintLayout clTextAns;

  @NonNull
  public final ConstraintLayout clVoiceAns;

  @NonNull
  public final ConstraintLayout clVoiceText1;

  @NonNull
  public final ConstraintLayout clVoiceText2;

  @NonNull
  public final ConstraintLayout clVoiceText3;

  @NonNull
  public final ConstraintLayout clVoiceText4;

  @NonNull
  public final AppCompatImageView ivAns1;

  @NonNull
  public final AppCompatImageView ivAns2;

  @NonNull
  public final AppCompatImageView ivAns3;

  @NonNull
  public final AppCompatImageView ivAns4;

  @NonNull
  public final AppCompatImageView ivMic;

  /**
   * Held as an AppCompatTextView, not an image view, so it takes text, and bind looks it up with
   * that type.
   */
  @NonNull
  public final AppCompatTextView ivNext;

  @NonNull
  public final AppCompatImageView ivQuImage;

  @NonNull
  public final AppCompatImageView ivQuListen;

  @NonNull
  public final AppCompatImageView ivRightWrong;

  @NonNull
  public final AppCompatImageView ivVol;

  /**
   * A RoundCornerProgressBar from the roundcornerprogressbar library rather than a framework
   * ProgressBar, so its own API sets max and progress.
   */
  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvAns1;

  @NonNull
  public final AppCompatTextView tvAns2;

  @NonNull
  public final AppCompatTextView tvAns3;

  @NonNull
  public final AppCompatTextView tvAns4;

  @NonNull
  public final AppCompatTextView tvAnsVoice1;

  @NonNull
  public final AppCompatTextView tvAnsVoice2;

  @NonNull
  public final AppCompatTextView tvAnsVoice3;

  @NonNull
  public final AppCompatTextView tvAnsVoice4;

  @NonNull
  public final AppCompatTextView tvCatText;

  @NonNull
  public final AppCompatTextView tvMicText;

  @NonNull
  public final AppCompatTextView tvQuName;

  @NonNull
  public final AppCompatTextView tvRemque;

  /**
   * Private, so only bind calls it, after every lookup has succeeded; no field is ever null.
   */
  private ActivityGamePlayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clImageAns,
      @NonNull ConstraintLayout clMicAns,
      @NonNull ConstraintLayout clTextAns,
      @NonNull ConstraintLayout clVoiceAns,
      @NonNull ConstraintLayout clVoiceText1,
      @NonNull ConstraintLayout clVoiceText2,
      @NonNull ConstraintLayout clVoiceText3,
      @NonNull ConstraintLayout clVoiceText4,
      @NonNull AppCompatImageView ivAns1,
      @NonNull AppCompatImageView ivAns2,
      @NonNull AppCompatImageView ivAns3,
      @NonNull AppCompatImageView ivAns4,
      @NonNull AppCompatImageView ivMic,
      @NonNull AppCompatTextView ivNext,
      @NonNull AppCompatImageView ivQuImage,
      @NonNull AppCompatImageView ivQuListen,
      @NonNull AppCompatImageView ivRightWrong,
      @NonNull AppCompatImageView ivVol,
      @NonNull RoundCornerProgressBar progressBar,
      @NonNull AppCompatTextView tvAns1,
      @NonNull AppCompatTextView tvAns2,
      @NonNull AppCompatTextView tvAns3,
      @NonNull AppCompatTextView tvAns4,
      @NonNull AppCompatTextView tvAnsVoice1,
      @NonNull AppCompatTextView tvAnsVoice2,
      @NonNull AppCompatTextView tvAnsVoice3,
      @NonNull AppCompatTextView tvAnsVoice4,
      @NonNull AppCompatTextView tvCatText,
      @NonNull AppCompatTextView tvMicText,
      @NonNull AppCompatTextView tvQuName,
      @NonNull AppCompatTextView tvRemque) {
    this.rootView = rootView;
    this.clImageAns = clImageAns;
    this.clMicAns = clMicAns;
    this.clTextAns = clTextAns;
    this.clVoiceAns = clVoiceAns;
    this.clVoiceText1 = clVoiceText1;
    this.clVoiceText2 = clVoiceText2;
    this.clVoiceText3 = clVoiceText3;
    this.clVoiceText4 = clVoiceText4;
    this.ivAns1 = ivAns1;
    this.ivAns2 = ivAns2;
    this.ivAns3 = ivAns3;
    this.ivAns4 = ivAns4;
    this.ivMic = ivMic;
    this.ivNext = ivNext;
    this.ivQuImage = ivQuImage;
    this.ivQuListen = ivQuListen;
    this.ivRightWrong = ivRightWrong;
    this.ivVol = ivVol;
    this.progressBar = progressBar;
    this.tvAns1 = tvAns1;
    this.tvAns2 = tvAns2;
    this.tvAns3 = tvAns3;
    this.tvAns4 = tvAns4;
    this.tvAnsVoice1 = tvAnsVoice1;
    this.tvAnsVoice2 = tvAnsVoice2;
    this.tvAnsVoice3 = tvAnsVoice3;
    this.tvAnsVoice4 = tvAnsVoice4;
    this.tvCatText = tvCatText;
    this.tvMicText = tvMicText;
    this.tvQuName = tvQuName;
    this.tvRemque = tvRemque;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against one. That suits
   * setContentView, which supplies its own.
   */
  @NonNull
  public static ActivityGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters, then adds the root
   * itself when asked. Passing attachToParent true needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes its id before searching, so after a failed search id still names that view.
   * Views are checked in field order, and the error reports only the first missing one. Example:
   * with clMicAns and tvRemque both absent, the message names clMicAns, and tvRemque is never
   * searched.
   */
  @NonNull
  public static ActivityGamePlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.clImageAns;
      // Searches below rootView for the id and returns null when nothing matches. The generic
      // result is cast to ConstraintLayout at this assignment, so a wrong type fails here with
      // ClassCastException.
      ConstraintLayout clImageAns = ViewBindings.findChildViewById(rootView, id);
      if (clImageAns == null) {
        break missingId;
      }

      id = R.id.clMicAns;
      ConstraintLayout clMicAns = ViewBindings.findChildViewById(rootView, id);
      if (clMicAns == null) {
        break missingId;
      }

      id = R.id.clTextAns;
      ConstraintLayout clTextAns = ViewBindings.findChildViewById(rootView, id);
      if (clTextAns == null) {
        break missingId;
      }

      id = R.id.clVoiceAns;
      ConstraintLayout clVoiceAns = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceAns == null) {
        break missingId;
      }

      id = R.id.clVoiceText1;
      ConstraintLayout clVoiceText1 = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceText1 == null) {
        break missingId;
      }

      id = R.id.clVoiceText2;
      ConstraintLayout clVoiceText2 = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceText2 == null) {
        break missingId;
      }

      id = R.id.clVoiceText3;
      ConstraintLayout clVoiceText3 = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceText3 == null) {
        break missingId;
      }

      id = R.id.clVoiceText4;
      ConstraintLayout clVoiceText4 = ViewBindings.findChildViewById(rootView, id);
      if (clVoiceText4 == null) {
        break missingId;
      }

      id = R.id.ivAns1;
      AppCompatImageView ivAns1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAns1 == null) {
        break missingId;
      }

      id = R.id.ivAns2;
      AppCompatImageView ivAns2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAns2 == null) {
        break missingId;
      }

      id = R.id.ivAns3;
      AppCompatImageView ivAns3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAns3 == null) {
        break missingId;
      }

      id = R.id.ivAns4;
      AppCompatImageView ivAns4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAns4 == null) {
        break missingId;
      }

      id = R.id.ivMic;
      AppCompatImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivNext;
      // Cast to AppCompatTextView here, the type the field holds.
      AppCompatTextView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivQuImage;
      AppCompatImageView ivQuImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQuImage == null) {
        break missingId;
      }

      id = R.id.ivQuListen;
      AppCompatImageView ivQuListen = ViewBindings.findChildViewById(rootView, id);
      if (ivQuListen == null) {
        break missingId;
      }

      id = R.id.ivRightWrong;
      AppCompatImageView ivRightWrong = ViewBindings.findChildViewById(rootView, id);
      if (ivRightWrong == null) {
        break missingId;
      }

      id = R.id.ivVol;
      AppCompatImageView ivVol = ViewBindings.findChildViewById(rootView, id);
      if (ivVol == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The cast to the library's RoundCornerProgressBar happens at this assignment. A framework
      // ProgressBar under this id fails with ClassCastException, not with the missing-view error.
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAns1;
      AppCompatTextView tvAns1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAns1 == null) {
        break missingId;
      }

      id = R.id.tvAns2;
      AppCompatTextView tvAns2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAns2 == null) {
        break missingId;
      }

      id = R.id.tvAns3;
      AppCompatTextView tvAns3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAns3 == null) {
        break missingId;
      }

      id = R.id.tvAns4;
      AppCompatTextView tvAns4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAns4 == null) {
        break missingId;
      }

      id = R.id.tvAnsVoice1;
      AppCompatTextView tvAnsVoice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnsVoice1 == null) {
        break missingId;
      }

      id = R.id.tvAnsVoice2;
      AppCompatTextView tvAnsVoice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnsVoice2 == null) {
        break missingId;
      }

      id = R.id.tvAnsVoice3;
      AppCompatTextView tvAnsVoice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnsVoice3 == null) {
        break missingId;
      }

      id = R.id.tvAnsVoice4;
      AppCompatTextView tvAnsVoice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnsVoice4 == null) {
        break missingId;
      }

      id = R.id.tvCatText;
      AppCompatTextView tvCatText = ViewBindings.findChildViewById(rootView, id);
      if (tvCatText == null) {
        break missingId;
      }

      id = R.id.tvMicText;
      AppCompatTextView tvMicText = ViewBindings.findChildViewById(rootView, id);
      if (tvMicText == null) {
        break missingId;
      }

      id = R.id.tvQuName;
      AppCompatTextView tvQuName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuName == null) {
        break missingId;
      }

      id = R.id.tvRemque;
      AppCompatTextView tvRemque = ViewBindings.findChildViewById(rootView, id);
      if (tvRemque == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. rootView is cast to LinearLayout only
      // now, after its children were found.
      return new ActivityGamePlayBinding((LinearLayout) rootView,
          clImageAns,
          clMicAns,
          clTextAns,
          clVoiceAns,
          clVoiceText1,
          clVoiceText2,
          clVoiceText3,
          clVoiceText4,
          ivAns1,
          ivAns2,
          ivAns3,
          ivAns4,
          ivMic,
          ivNext,
          ivQuImage,
          ivQuListen,
          ivRightWrong,
          ivVol,
          progressBar,
          tvAns1,
          tvAns2,
          tvAns3,
          tvAns4,
          tvAnsVoice1,
          tvAnsVoice2,
          tvAnsVoice3,
          tvAnsVoice4,
          tvCatText,
          tvMicText,
          tvQuName,
          tvRemque);
    }
    // getResourceName gives the full name in package:type/entry form. If tvRemque were missing, id
    // would still hold R.id.tvRemque and the message would end in id/tvRemque.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, so the binding is never returned half-filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
