package app.team.list;

import android.content.Context;

import d.n.b.c0;

import j.a0;

import app.ads.PushPrefs;
import app.ui.base.MvpPresenter;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.PostData;

public class PostDetailPresenter extends MvpPresenter<PostView> {
    public f.a.j.a disposables;
    public void loadPost(String postId) {
        this.checkAttached();
        if (!f.a.n.a.K(this.context)) {
            this.view.showError(this.context.getString(R.string.no_internet_connection));
        } else {
            this.view.setLoading(false, true, false);
            if (!PushPrefs.getInstance(this.context).isAppUrlEnabled()) {
                this.api.getPost(postId).d(f.a.o.a.a_4).a(f.a.i.a.a.a()).b(new f.a.f_2<a0<PostData>>() {
                    @Override
                    public void d(a0<PostData> postData) {
                        if (postData.a() && postData.b != null) {

                            a0 response = postData;
                            if (((PostData)response.b).getEntry() != null) {
                                PostDetailPresenter.this.view.setLoading(true, false, false);
                                PostDetailPresenter.this.view.showPost((PostData)response.b);
                            } else {
                                PostDetailPresenter.this.view.setLoading(false, false, false);
                                PostDetailPresenter.this.view.showEmpty();
                            }
                        } else {
                            PostDetailPresenter.this.view.setLoading(false, false, true);
                            PostDetailPresenter.this.view.showError2(PostDetailPresenter.this.context.getResources().getString(R.string.somthing_went_wrong));
                        }

                    }

                    @Override
                    public void a() {
                    }

                    @Override
                    public void b(f.a.j.b_2 d) {

                        PostDetailPresenter.this.disposables.c(d);
                    }

                    @Override
                    public void c(Throwable e) {
                        PostDetailPresenter.this.view.setLoading(false, false, true);
                        PostDetailPresenter.this.view.showError2(PostDetailPresenter.this.context.getResources().getString(R.string.somthing_went_wrong));
                    }
                });
            } else {
                this.appApi.getPost(postId).d(f.a.o.a.a_4).a(f.a.i.a.a.a()).b(new f.a.f_2<a0<PostData>>() {
                    @Override
                    public void d(a0<PostData> postData) {
                        if (postData.a() && postData.b != null) {

                            a0 response = postData;
                            if (((PostData)response.b).getEntry() != null) {
                                PostDetailPresenter.this.view.setLoading(true, false, false);
                                PostDetailPresenter.this.view.showPost((PostData)response.b);
                            } else {
                                PostDetailPresenter.this.view.setLoading(false, false, false);
                                PostDetailPresenter.this.view.showEmpty();
                            }
                        } else {
                            PostDetailPresenter.this.view.setLoading(false, false, true);
                            PostDetailPresenter.this.view.showError2(PostDetailPresenter.this.context.getResources().getString(R.string.somthing_went_wrong));
                        }

                    }

                    @Override
                    public void a() {
                    }

                    @Override
                    public void b(f.a.j.b_2 d) {

                        PostDetailPresenter.this.disposables.c(d);
                    }

                    @Override
                    public void c(Throwable e) {
                        PostDetailPresenter.this.view.setLoading(false, false, true);
                        PostDetailPresenter.this.view.showError2(PostDetailPresenter.this.context.getResources().getString(R.string.somthing_went_wrong));
                    }
                });
            }

        }
    }

    public PostDetailPresenter(Context context, c0 fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }
}
