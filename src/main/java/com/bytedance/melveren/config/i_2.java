/*
 * Static helpers for the composition photo intent, the fixed grade list and its lookup by code,
 * and the CameraX provider future. The class can also be subclassed as a screen companion config.
 */
package com.bytedance.melveren.config;

import android.content.Context;
import android.content.Intent;

import androidx.camera.lifecycle.ProcessCameraProvider;

import app.account.ui.GradeInfo;

import com.google.common.util.concurrent.ListenableFuture;

import com.selnetix.xiaoyu.composition.correct.CompositionCorrectPhotoActivity;
import com.selnetix.xiaoyu.data.CompositionOcrScanRsp;

import java.util.ArrayList;

/**
 * Obfuscated app-function bucket of the other app version (screen intents and configs). Each
 * static member hands on to the screen or helper it stands for; instances are the companion
 * configs of screens (subclasses such as com.bytedance.ttnet.config.SharedCompanion).
 */
public class i_2 {
    /**
     * The constructor is protected so that subclasses such as SharedCompanion can extend the class
     * while callers use its static members.
     */
    protected i_2() {
    }

    /** The composition photo screen showing an OCR scan result (PARAMS_RESULT). */
    public static Intent I(Context context, CompositionOcrScanRsp scanRsp) {
        // The scan result travels as the PARAMS_RESULT extra.
        Intent intent = new Intent(context, CompositionCorrectPhotoActivity.class);
        intent.putExtra("PARAMS_RESULT", scanRsp);
        return intent;
    }

    /**
     * Every grade a user can hold, in picker order: primary 一年级..六年级 (codes 11-16), middle
     * 七年级..九年级 (21-23) and 其他 (99), as UserGradeFragment's lists name them.
     */
    public static ArrayList<GradeInfo> G() {
        // A new list is built on every call.
        ArrayList<GradeInfo> grades = new ArrayList<>();
        grades.add(new GradeInfo("一年级", 11));
        grades.add(new GradeInfo("二年级", 12));
        grades.add(new GradeInfo("三年级", 13));
        grades.add(new GradeInfo("四年级", 14));
        grades.add(new GradeInfo("五年级", 15));
        grades.add(new GradeInfo("六年级", 16));
        grades.add(new GradeInfo("七年级", 21));
        grades.add(new GradeInfo("八年级", 22));
        grades.add(new GradeInfo("九年级", 23));
        grades.add(new GradeInfo("其他", 99));
        return grades;
    }

    /** The name of the grade with this code; the first grade's name for an unknown code (as HomeFragment falls back). */
    public static String M(int gradeNo) {
        // The list is rebuilt and searched from the start on each call. For example, M(22) gives
        // "八年级".
        ArrayList<GradeInfo> grades = G();
        for (GradeInfo grade : grades) {
            if (grade.code == gradeNo) {
                return grade.name;
            }
        }
        // An unknown code such as 0 falls back to "一年级".
        return grades.get(0).name;
    }

    /** The CameraX process camera provider, delivered through its future. */
    public static ListenableFuture<ProcessCameraProvider> N(Context context) {
        // The provider arrives when the returned future completes.
        return ProcessCameraProvider.getInstance(context);
    }
}
