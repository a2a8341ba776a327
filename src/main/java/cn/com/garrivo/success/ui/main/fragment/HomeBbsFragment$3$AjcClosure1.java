package cn.com.garrivo.success.ui.main.fragment;
