package app.team.list;

public class GrandLeagueAdListener extends e.b.b.b.a.l {
    public final TeamListFragment fragment;
    @Override
    public void b(e.b.b.b.a.a adError) {
        TeamListFragment teamFragment = this.fragment;
        teamFragment.openTeamActivity(teamFragment.selectedIndex);
    }

    @Override
    public void a() {
        TeamListFragment.openTeamOrToast(this.fragment, "Oops! You missed Grand League Team. Watch full video for this GL Team");
    }

    public GrandLeagueAdListener(TeamListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
